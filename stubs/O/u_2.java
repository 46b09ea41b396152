// Stand-in for material3's ButtonDefaults under the name O.u_2: a(container, content, composer, mask) is
// ButtonDefaults.buttonColors-ro_MJ88 (R8 dropped the disabled colours and $changed; mask is the real $default
// mask, so bits 2 and 3 are set here); the field a is ButtonDefaults.ContentPadding.
package O;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public class u_2 {
    private static final MethodHandle BUTTON_COLORS = Bridge.method(androidx.compose.material3.ButtonDefaults.class, "buttonColors-ro_MJ88", 7);

    public static final y.Z_2 a = y.Z_2.of(androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding());

    protected u_2() {}

    public static ButtonColors a(long containerColor, long contentColor, Object composer, int mask) {
        Object colors = Bridge.call(BUTTON_COLORS, androidx.compose.material3.ButtonDefaults.INSTANCE, containerColor,
                contentColor, 0L, 0L, Bridge.composer(composer), 0, mask | 1 << 2 | 1 << 3);
        return new ButtonColors((androidx.compose.material3.ButtonColors) colors);
    }
}
