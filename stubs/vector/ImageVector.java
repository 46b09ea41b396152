// Stand-in for Compose's ImageVector under the name vector.ImageVector: an interface of q0.e_2, which holds the real ImageVector.
package vector;

public interface ImageVector {
}
