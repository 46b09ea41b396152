// Stand-in for Compose's FontSynthesis (a value class of int, boxed) under the name app.typography.TextSynthesis:
// value is its int (0 None, 1 Weight, 2 Style, 65535 All).
package app.typography;

import androidx.compose.ui.text.font.FontSynthesis;
import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class TextSynthesis extends Bridge.Wrapper {
    private static final MethodHandle UNBOX = Bridge.method(FontSynthesis.class, "unbox-impl", 0);

    public final int value;

    public TextSynthesis(FontSynthesis real) {
        super(real);
        value = (Integer) Bridge.call(UNBOX, real);
    }
}
