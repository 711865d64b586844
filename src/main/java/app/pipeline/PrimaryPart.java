package app.pipeline;

/** The first part of a ComponentSet. */
public final class PrimaryPart implements Component {
}
