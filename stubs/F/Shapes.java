// Stand-in for Compose's RoundedCornerShape(size: Dp) under the name F.Shapes.
package F;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class Shapes {
    private static final MethodHandle ROUNDED = Bridge.method(androidx.compose.foundation.shape.RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", 1);

    private Shapes() {}

    public static d_2 rounded(float dp) {
        return new d_2((androidx.compose.ui.graphics.Shape) Bridge.call(ROUNDED, dp));
    }
}
