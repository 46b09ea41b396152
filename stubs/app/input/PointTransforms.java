// Stand-in for Compose's Matrix.preTransform (AndroidComposeView.android) under the name app.input.PointTransforms:
// transformPoint(matrix, other) pre-multiplies matrix by other, in place.
package app.input;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class PointTransforms {
    private static final MethodHandle PRE_TRANSFORM;

    static {
        try {
            PRE_TRANSFORM = Bridge.method(Class.forName("androidx.compose.ui.platform.AndroidComposeView_androidKt"), "access$preTransform-JiSxe2E", 2);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private PointTransforms() {}

    public static void transformPoint(float[] matrix, float[] other) {
        Bridge.call(PRE_TRANSFORM, matrix, other);
    }
}
