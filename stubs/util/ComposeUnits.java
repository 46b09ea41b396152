// Stand-in for library top-level functions under the name util.ComposeUnits (R8-merged): Int.sp, Double.em and the
// privacy card's icon (Filled.Lock, as Q3.l_2.x).
package util;

public final class ComposeUnits {
    private ComposeUnits() {}

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long em(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getEm(value);
    }

    public static q0.e_2 deviceIcon() {
        return Q3.l_2.x();
    }
}
