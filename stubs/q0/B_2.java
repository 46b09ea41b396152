// Stand-in for Compose's DefaultFillType (VectorKt) under the name q0.B_2.
package q0;

public final class B_2 {
    private B_2() {}

    public static final int a = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
}
