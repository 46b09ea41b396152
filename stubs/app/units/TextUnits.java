// Stand-in for Compose's TextUnit under the name app.units.TextUnits (see unit.TextUnits): UNSPECIFIED is TextUnit.Unspecified and
// isSame is TextUnit.equals-impl0, on the packed long.
package app.units;

public final class TextUnits extends unit.TextUnits {
    private TextUnits() {}

    public static final long UNSPECIFIED = (Long) compose.Bridge.call(
            compose.Bridge.method(androidx.compose.ui.unit.TextUnit.Companion.class, "getUnspecified-XSAIIZE", 0), androidx.compose.ui.unit.TextUnit.Companion);

    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
