// Stand-in for Compose's FocusDirection (boxed) under the name i0.d_2: holds the real boxed FocusDirection; a is its int value.
package i0;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class d_2 extends Bridge.Wrapper {
    private static final MethodHandle UNBOX = Bridge.method(androidx.compose.ui.focus.FocusDirection.class, "unbox-impl", 0);

    private static final MethodHandle BOX = Bridge.method(androidx.compose.ui.focus.FocusDirection.class, "box-impl", 1);

    public final int a;

    public d_2(Object realDirection) {
        super(realDirection);
        a = (int) Bridge.call(UNBOX, realDirection);
    }

    /** The stand-in of FocusDirection(value). */
    public static d_2 of(int value) {
        return new d_2(androidx.compose.ui.focus.FocusDirection.class.cast(Bridge.call(BOX, value)));
    }
}
