// Stand-in for two R8-merged helpers under the name e0.o_2: r = Compose ui-geometry's Float.toStringAsFixed(1),
// j = Kotlin's Int.coerceIn(min, max). Both hand on to the real functions.
package e0;

import androidx.compose.ui.geometry.GeometryUtilsKt;
import kotlin.ranges.RangesKt;

public final class o_2 {
    private o_2() {
    }

    public static String r(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }

    public static int j(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
