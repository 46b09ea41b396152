// Stand-in for an R8-merged material3 holder under the name O.q1_2: e is HorizontalDivider-9IZ8Weo, b is Button.
// R8 dropped Button's interactionSource (real parameter 8); masks are the real $default masks; $changed is 0.
// button() is the shared mapping for Button, OutlinedButton and TextButton (see O.Controls).
package O;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.graphics.Shape;
import compose.Bridge;
import java.lang.invoke.MethodHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class q1_2 {
    private static final MethodHandle DIVIDER = Bridge.method(androidx.compose.material3.DividerKt.class, "HorizontalDivider-9IZ8Weo", 6);
    static final int BUTTON = 0, OUTLINED = 1, TEXT = 2;

    private q1_2() {}

    public static void e(Object modifier, float thickness, long color, Object composer, int changed, int mask) {
        Bridge.call(DIVIDER, d0.p_2.real(modifier), thickness, color, Bridge.composer(composer), 0, mask);
    }

    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Object composer, int changed, int mask) {
        // The changed argument is ignored and 0 reaches the real call, so Compose compares each
        // argument itself rather than trusting the caller's bits.
        button(BUTTON, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, mask);
    }

    @SuppressWarnings("unchecked")
    static void button(int kind, Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Object composer, int mask) {
        Function0<Unit> click = (Function0<Unit>) Bridge.real(onClick);
        androidx.compose.ui.Modifier m = d0.p_2.real(modifier);
        Shape s = (Shape) Bridge.real(shape);
        androidx.compose.material3.ButtonColors c = (androidx.compose.material3.ButtonColors) Bridge.real(colors);
        ButtonElevation el = (ButtonElevation) Bridge.real(elevation);
        BorderStroke b = (BorderStroke) Bridge.real(border);
        PaddingValues p = (PaddingValues) Bridge.real(contentPadding);
        androidx.compose.runtime.Composer real = Bridge.composer(composer);
        // Bit 8 marks interactionSource as defaulted, so material3 uses its own default even
        // though null is passed for it.
        mask |= 1 << 8;
        switch (kind) {
            case OUTLINED:
                ButtonKt.OutlinedButton(click, m, enabled, s, c, el, b, p, null, Bridge.content3(content, Bridge::scope), real, 0, mask);
                break;
            case TEXT:
                ButtonKt.TextButton(click, m, enabled, s, c, el, b, p, null, Bridge.content3(content, Bridge::scope), real, 0, mask);
                break;
            default:
                ButtonKt.Button(click, m, enabled, s, c, el, b, p, null, Bridge.content3(content, Bridge::scope), real, 0, mask);
        }
    }
}
