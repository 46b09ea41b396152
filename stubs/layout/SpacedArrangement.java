// Stand-in for Compose's Arrangement.HorizontalOrVertical (spacedBy's result) under the name layout.SpacedArrangement (y.h_2 holds the real arrangement).
package layout;

public interface SpacedArrangement {
}
