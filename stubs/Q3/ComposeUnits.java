// Stand-in for Compose's TextUnit helpers under the name Q3.ComposeUnits (an R8-merged holder): sp(int) is
// TextUnitKt.getSp(int), the packed TextUnit as long.
package Q3;

public final class ComposeUnits {
    private ComposeUnits() {}

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
