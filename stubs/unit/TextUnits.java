// Stand-in for Compose's TextUnit (a value class of long) under the name unit.TextUnits: typeOf is
// TextUnit.getType-UIouoOA (the packed TextUnitType, Sp = 0x1_0000_0000, Em = 0x2_0000_0000) and rawValue is
// TextUnit.getValue-impl. app.units.TextUnits is the same thing.
package unit;

import androidx.compose.ui.unit.TextUnit;
import compose.Bridge;
import java.lang.invoke.MethodHandle;

public class TextUnits {
    private static final MethodHandle TYPE = Bridge.method(TextUnit.class, "getType-UIouoOA", 1);
    private static final MethodHandle VALUE = Bridge.method(TextUnit.class, "getValue-impl", 1);

    protected TextUnits() {}

    public static long typeOf(long textUnit) {
        return (Long) Bridge.call(TYPE, textUnit);
    }

    public static float rawValue(long textUnit) {
        return (Float) Bridge.call(VALUE, textUnit);
    }
}
