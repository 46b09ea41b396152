// Stand-in for Compose's Arrangement.HorizontalOrVertical (spacedBy's result) under the name y.SpacedArrangement (y.h_2 holds the real arrangement).
package y;

public interface SpacedArrangement {
}
