// Stand-in for Compose's TextRange under the name text.SelectionRange (see text.TextRange): describe is
// TextRange.toString-impl; isUnspecified is TextRange.getReversed-impl (start > end), the test EditProcessor makes
// on the previous selection at that place.
package text;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class SelectionRange extends TextRange {
    private static final MethodHandle TO_STRING = Bridge.method(androidx.compose.ui.text.TextRange.class, "toString-impl", 1);
    private static final MethodHandle REVERSED = Bridge.method(androidx.compose.ui.text.TextRange.class, "getReversed-impl", 1);

    private SelectionRange() {}

    public static String describe(long range) {
        return (String) Bridge.call(TO_STRING, range);
    }

    public static boolean isUnspecified(long range) {
        return (Boolean) Bridge.call(REVERSED, range);
    }
}
