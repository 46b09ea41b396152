// Stand-in for Compose's PaddingKt under the name androidx.compose.foundation.layout.a_2: j = padding(all),
// k = padding(horizontal, vertical), l = padding(horizontal, vertical)$default, m = padding(start, top, end, bottom)$default
// (the last int is the real $default mask).
package androidx.compose.foundation.layout;

import compose.Bridge;
import d0.p_2;
import java.lang.invoke.MethodHandle;

public final class a_2 {
    private a_2() {}

    private static final MethodHandle ALL = Bridge.method(PaddingKt.class, "padding-3ABfNKs", 2);
    private static final MethodHandle SYMMETRIC = Bridge.method(PaddingKt.class, "padding-VpY3zN4", 3);
    private static final MethodHandle SYMMETRIC_DEFAULT = Bridge.method(PaddingKt.class, "padding-VpY3zN4$default", 5);
    private static final MethodHandle SIDES_DEFAULT = Bridge.method(PaddingKt.class, "padding-qDBjuR0$default", 7);

    public static p_2 j(Object modifier, float all) {
        return p_2.of((androidx.compose.ui.Modifier) Bridge.call(ALL, p_2.real(modifier), all));
    }

    public static p_2 k(Object modifier, float horizontal, float vertical) {
        return p_2.of((androidx.compose.ui.Modifier) Bridge.call(SYMMETRIC, p_2.real(modifier), horizontal, vertical));
    }

    public static p_2 l(Object modifier, float horizontal, float vertical, int defaults) {
        return p_2.of((androidx.compose.ui.Modifier) Bridge.call(SYMMETRIC_DEFAULT, p_2.real(modifier), horizontal, vertical, defaults, null));
    }

    public static p_2 m(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return p_2.of((androidx.compose.ui.Modifier) Bridge.call(SIDES_DEFAULT, p_2.real(modifier), start, top, end, bottom, defaults, null));
    }
}
