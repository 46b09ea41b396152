// Stand-in for Compose's DefaultFillType (VectorKt) under the name vector.ImageVectorDefaults.
package vector;

public final class ImageVectorDefaults {
    private ImageVectorDefaults() {}

    public static final int DefaultTintColor = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
}
