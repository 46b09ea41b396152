// Stand-in for Compose's TextUnit helpers under the name util.ComposeUnits (an R8-merged holder): sp(int) and
// em(double) are TextUnitKt.getSp / getEm, the packed TextUnit as long.
package util;

public final class ComposeUnits {
    private ComposeUnits() {}

    public static long sp(int value) {
        return Q3.ComposeUnits.sp(value);
    }

    public static long em(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getEm(value);
    }
}
