// Stand-in for Compose's PaddingValues under the name y.PaddingValues (y.Z_2 holds the real padding values).
package y;

public interface PaddingValues {
}
