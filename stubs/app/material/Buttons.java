// Stand-in for material3's IconButton under the name app.material.Buttons.iconButton(onClick, modifier, enabled,
// colors, content, ...): R8 dropped interactionSource (real parameter 4); mask is the real $default mask; $changed
// is passed as 0.
package app.material;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import compose.Bridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Buttons {
    private Buttons() {}

    @SuppressWarnings("unchecked")
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object content,
            Object composer, int changed, int mask) {
        IconButtonKt.IconButton((Function0<Unit>) Bridge.real(onClick), d0.p_2.real(modifier), enabled,
                (IconButtonColors) Bridge.real(colors), null, Bridge.content(content), Bridge.composer(composer), 0, mask | 1 << 4);
    }
}
