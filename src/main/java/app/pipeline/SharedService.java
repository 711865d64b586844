package app.pipeline;

/** A service shared across the app. */
public class SharedService {
}
