// Stand-in for Compose's Int.sp under the name shared.ComposeUnits (TextUnitKt.getSp).
package shared;

public final class ComposeUnits {
    private ComposeUnits() {}

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
