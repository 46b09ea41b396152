// Stand-in for Compose's TextUnit helpers under the name app.support.ComposeUnits (an R8-merged holder): sp(int)
// is TextUnitKt.getSp(int).
package app.support;

public final class ComposeUnits {
    private ComposeUnits() {}

    public static long sp(int value) {
        return Q3.ComposeUnits.sp(value);
    }
}
