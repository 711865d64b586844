package app.pipeline;

public final class ComponentSet {
  public final Component[] components;
  public final PrimaryPart primaryPart;
  public final SecondaryPart secondaryPart;

  public ComponentSet(Component... components) {
    PrimaryPart primaryPart = new PrimaryPart();
    SecondaryPart secondaryPart = new SecondaryPart();
    // Always exactly two slots: index 0 holds this set's new primary part and index 1 its new
    // secondary part.
    this.components = new Component[2];
    // Copies no elements; both slots are filled below.
    System.arraycopy(components, 0, this.components, 0, 0);
    this.primaryPart = primaryPart;
    this.secondaryPart = secondaryPart;
    Component[] array = this.components;
    array[0] = this.primaryPart;
    Component[] array2 = this.components;
    array2[1] = this.secondaryPart;
  }
}
