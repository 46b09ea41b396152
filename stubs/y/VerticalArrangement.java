// Stand-in for Compose's Arrangement.Vertical under the name y.VerticalArrangement (y.h_2 holds the real arrangement).
package y;

public interface VerticalArrangement {
}
