// Stand-in for library top-level members under the name app.support.ComposeUnits (R8-merged): Int.sp and the
// Filled.PlayArrow icon cache (which the code builds on first use).
package app.support;

public final class ComposeUnits {
    private ComposeUnits() {}

    public static app.vector.VectorIcon playArrow;

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
