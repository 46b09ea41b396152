// Stand-in for Compose's columnMeasurePolicy under the name y.s_2.a (the measure policy of a Column).
package y;

import compose.Bridge;

public final class s_2 {
    private s_2() {}

    public static z0.F_2 a(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return z0.F_2.of(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                (androidx.compose.foundation.layout.Arrangement.Vertical) Bridge.real(verticalArrangement),
                (androidx.compose.ui.Alignment.Horizontal) Bridge.real(horizontalAlignment), Bridge.composer(composer), changed));
    }
}
