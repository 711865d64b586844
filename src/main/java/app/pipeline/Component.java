package app.pipeline;

/** A part that a ComponentSet holds. */
public interface Component {
}
