// Stand-in for Compose's Matrix.setFrom(android.graphics.Matrix) under the name matrix.Color (see k0.E_2.r).
package matrix;

public final class Color {
    private Color() {}

    public static void setFromAndroidMatrix(android.graphics.Matrix matrix, float[] values) {
        k0.E_2.r(matrix, values);
    }
}
