// Stand-in for Compose's ImageVector under the name q0.ImageVector: an interface of q0.e_2, which holds the real ImageVector.
package q0;

public interface ImageVector {
}
