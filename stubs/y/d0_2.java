// Stand-in for Compose's rowMeasurePolicy under the name y.d0_2.a (the measure policy of a Row).
package y;

import compose.Bridge;

public final class d0_2 {
    private d0_2() {}

    public static z0.F_2 a(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return z0.F_2.of(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                (androidx.compose.foundation.layout.Arrangement.Horizontal) Bridge.real(horizontalArrangement),
                (androidx.compose.ui.Alignment.Vertical) Bridge.real(verticalAlignment), Bridge.composer(composer), changed));
    }
}
