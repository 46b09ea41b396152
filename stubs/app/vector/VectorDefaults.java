// Stand-in for Compose's DefaultFillType (VectorKt) under the name app.vector.VectorDefaults.
package app.vector;

public final class VectorDefaults {
    private VectorDefaults() {}

    public static final int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
}
