/*
 * Builds a fixed two-slot component array from a newly created primary part and secondary part, so
 * each part can be reached by its own field or by array index.
 */
package app.pipeline;

public final class ComponentSet {
  public final Component[] components;
  public final PrimaryPart primaryPart;
  public final SecondaryPart secondaryPart;

  public ComponentSet(Component... components) {
    this.primaryPart = new PrimaryPart();
    this.secondaryPart = new SecondaryPart();
    this.components = new Component[2];
    // Copies no elements; both slots are filled below.
    System.arraycopy(components, 0, this.components, 0, 0);
    // Slot order is fixed: index 0 always holds the primary part and index 1 the secondary part.
    this.components[0] = this.primaryPart;
    this.components[1] = this.secondaryPart;
  }
}
