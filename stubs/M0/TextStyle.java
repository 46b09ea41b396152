// Stand-in for Compose's TextStyle under the name M0.TextStyle (see M0.L); copy is TextStyle.copy-p1EtxEg$default.
package M0;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public class TextStyle extends L {
    private static final MethodHandle COPY = Bridge.method(androidx.compose.ui.text.TextStyle.class, "copy-p1EtxEg$default", 27);

    protected TextStyle(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }

    /**
     * TextStyle.copy with the parameters R8 kept: color (real bit 0), fontSize (1), fontWeight (2), fontFamily (5),
     * two TextUnits taken as letterSpacing (7) and lineHeight (17), and one more object the code always leaves at
     * its default (null). mask is the real $default mask.
     */
    public static text.TextStyle copy(L style, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, Object unused, int mask) {
        Object copied = Bridge.call(COPY, style.real, color, fontSize, Bridge.real(fontWeight), null, null,
                Bridge.real(fontFamily), null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight,
                null, null, null, 0, 0, null, mask, null);
        return new text.TextStyle((androidx.compose.ui.text.TextStyle) copied);
    }
}
