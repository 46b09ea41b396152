// Stand-in for Compose's TextUnit helper under the name shared.ComposeUnits: sp(int) is TextUnitKt.getSp(int).
package shared;

public final class ComposeUnits {
    private ComposeUnits() {}

    public static long sp(int value) {
        return Q3.ComposeUnits.sp(value);
    }
}
