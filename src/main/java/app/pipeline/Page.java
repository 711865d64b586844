package app.pipeline;

/** The page a Session works on. */
public class Page {
}
