// Stand-in for Compose top-level functions under the name t0.c_2 (R8-merged): a material icon getter (E), the
// Filled.Speed icon cache (f) and KeyEvent.type (M).
package t0;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class c_2 {
    private static final MethodHandle TYPE = Bridge.method(androidx.compose.ui.input.key.KeyEvent_androidKt.class, "getType-ZmokQxo", 1);

    private c_2() {}

    public static q0.e_2 f;

    /** The icon of the background-mesh row and the connections card (not in material-icons-core: Filled.Share stands in). */
    public static q0.e_2 E() {
        return new q0.e_2(androidx.compose.material.icons.filled.ShareKt.getShare(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** KeyEvent.type (KeyDown = 2, KeyUp = 1). */
    public static int M(android.view.KeyEvent event) {
        return (Integer) Bridge.call(TYPE, event);
    }
}
