// Stand-in for Compose's TextUnitType (a value class of long) under the name unit.TextUnitTypes: equal is
// TextUnitType.equals-impl0.
package unit;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class TextUnitTypes {
    private static final MethodHandle EQUALS = Bridge.method(androidx.compose.ui.unit.TextUnitType.class, "equals-impl0", 2);

    private TextUnitTypes() {}

    public static boolean equal(long a, long b) {
        return (Boolean) Bridge.call(EQUALS, a, b);
    }
}
