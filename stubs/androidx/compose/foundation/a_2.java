// Stand-in for Compose's BackgroundKt under the name androidx.compose.foundation.a_2: a = background(color, shape).
// It also holds clickable (the code calls ClickableKt.clickable, which the real ClickableKt has under a mangled name).
package androidx.compose.foundation;

import compose.Bridge;
import d0.p_2;
import java.lang.invoke.MethodHandle;

public final class a_2 {
    private a_2() {}

    private static final MethodHandle BACKGROUND = Bridge.method(BackgroundKt.class, "background-bw27NRU", 3);
    private static final MethodHandle CLICKABLE_DEFAULT = Bridge.method(ClickableKt.class, "clickable-XHw0xAI$default", 7);

    public static p_2 a(Object modifier, long color, Object shape) {
        return p_2.of((androidx.compose.ui.Modifier) Bridge.call(BACKGROUND, p_2.real(modifier), color, Bridge.real(shape)));
    }

    /**
     * Modifier.clickable(enabled, onClickLabel, role, onClick)$default: R8 dropped enabled and kept one of label/role (role
     * here); defaults carries the real mask of enabled, onClickLabel and role.
     */
    public static p_2 clickable(Object modifier, Object role, Object onClick, int defaults) {
        return p_2.of((androidx.compose.ui.Modifier) Bridge.call(CLICKABLE_DEFAULT, p_2.real(modifier), true, null, Bridge.real(role),
                onClick, defaults, null));
    }
}
