package app.pipeline;

/** The second part of a ComponentSet. */
public final class SecondaryPart implements Component {
}
