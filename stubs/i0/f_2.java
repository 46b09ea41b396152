// Stand-in for Compose's focus interop functions under the name i0.f_2: toAndroidFocusDirection (D) and
// requestInteropFocus (z) of FocusInteropUtils.android.
package i0;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class f_2 {
    private static final MethodHandle TO_ANDROID = Bridge.method(androidx.compose.ui.focus.FocusInteropUtils_androidKt.class, "toAndroidFocusDirection-3ESFkO8", 1);

    private f_2() {}

    /** FocusDirection.toAndroidFocusDirection(): the View.FOCUS_* constant, or null for Enter/Exit. */
    public static Integer D(int direction) {
        return (Integer) Bridge.call(TO_ANDROID, direction);
    }

    /** View.requestInteropFocus(direction, rect). */
    public static boolean z(android.view.View view, Integer direction, android.graphics.Rect rect) {
        return androidx.compose.ui.focus.FocusInteropUtils_androidKt.requestInteropFocus(view, direction, rect);
    }
}
