// Stand-in for Compose's ImageVector under the name app.vector.VectorIcon: an interface of q0.e_2, which holds the real ImageVector.
package app.vector;

public interface VectorIcon {
}
