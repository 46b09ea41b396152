// Stand-in for Compose's Matrix functions under the name matrix.Matrix2: setIdentity is Matrix.reset(), translate is
// Matrix.translate(x, y) (on the float[16] value).
package matrix;

public final class Matrix2 {
    private static final java.lang.invoke.MethodHandle RESET = compose.Bridge.method(androidx.compose.ui.graphics.Matrix.class, "reset-impl", 1);
    private static final java.lang.invoke.MethodHandle TRANSLATE = compose.Bridge.method(androidx.compose.ui.graphics.Matrix.class, "translate-impl", 4);

    private Matrix2() {}

    public static void setIdentity(float[] matrix) {
        compose.Bridge.call(RESET, (Object) matrix);
    }

    public static void translate(float[] matrix, float x, float y) {
        compose.Bridge.call(TRANSLATE, matrix, x, y, 0f);
    }
}
