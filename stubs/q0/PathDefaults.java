// Stand-in for Compose's DefaultFillType (VectorKt) under the name q0.PathDefaults.
package q0;

public final class PathDefaults {
    private PathDefaults() {}

    public static final int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
}
