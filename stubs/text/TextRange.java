// Stand-in for Compose's TextRange (a value class of long) under the name text.TextRange: min and max are
// TextRange.getMin-impl / getMax-impl. text.SelectionRange is the same thing.
package text;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public class TextRange {
    private static final MethodHandle MIN = Bridge.method(androidx.compose.ui.text.TextRange.class, "getMin-impl", 1);
    private static final MethodHandle MAX = Bridge.method(androidx.compose.ui.text.TextRange.class, "getMax-impl", 1);

    protected TextRange() {}

    public static int min(long range) {
        return (Integer) Bridge.call(MIN, range);
    }

    public static int max(long range) {
        return (Integer) Bridge.call(MAX, range);
    }
}
