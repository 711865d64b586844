package app.pipeline;

/** A source that makes or looks up its value when asked. */
public interface ValueFactory<T> extends ValueSource<T> {
}
