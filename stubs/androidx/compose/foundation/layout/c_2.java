// Stand-in for Compose's SizeKt under the name androidx.compose.foundation.layout.c_2: field c = fillMaxSize()
// (FillWholeMaxSize); c = fillMaxWidth(fraction), d = height, i = size, l = width.
package androidx.compose.foundation.layout;

import compose.Bridge;
import d0.p_2;
import java.lang.invoke.MethodHandle;

public final class c_2 {
    private c_2() {}

    private static final MethodHandle HEIGHT = Bridge.method(SizeKt.class, "height-3ABfNKs", 2);
    private static final MethodHandle SIZE = Bridge.method(SizeKt.class, "size-3ABfNKs", 2);
    private static final MethodHandle WIDTH = Bridge.method(SizeKt.class, "width-3ABfNKs", 2);

    public static final p_2 c = p_2.of(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f));

    public static p_2 c(Object modifier, float fraction) {
        return p_2.of(SizeKt.fillMaxWidth(p_2.real(modifier), fraction));
    }

    public static p_2 d(Object modifier, float height) {
        return call(HEIGHT, modifier, height);
    }

    public static p_2 i(Object modifier, float size) {
        return call(SIZE, modifier, size);
    }

    public static p_2 l(Object modifier, float width) {
        return call(WIDTH, modifier, width);
    }

    private static p_2 call(MethodHandle function, Object modifier, float dp) {
        return p_2.of((androidx.compose.ui.Modifier) Bridge.call(function, p_2.real(modifier), dp));
    }
}
