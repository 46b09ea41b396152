// Stand-in for Compose's Arrangement.Horizontal under the name layout.ArrangementHorizontal (y.h_2 holds the real arrangement).
package layout;

public interface ArrangementHorizontal {
}
