// Stand-in for Compose's TextAlign (a value class of int) under the name X0.TextAlign: holds the boxed real
// TextAlign (new TextAlign(3) is TextAlign.Center), which the Text stand-ins hand on.
package X0;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public class TextAlign extends Bridge.Wrapper {
    private static final MethodHandle BOX = Bridge.method(androidx.compose.ui.text.style.TextAlign.class, "box-impl", 1);

    public TextAlign(int value) {
        super(Bridge.call(BOX, value));
    }
}
