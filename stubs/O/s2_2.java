// Stand-in for material3's Text (String overload, TextKt.Text--4IGK_g) under the name O.s2_2.b. R8 dropped
// fontStyle (real parameter 4), textDecoration (8) and onTextLayout (15); mask is the real $default mask, so those
// bits are set here. Weight, family, align and style stand-ins are unwrapped; $changed is passed as 0.
package O;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import compose.Bridge;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

public final class s2_2 {
    private static final MethodHandle TEXT;

    static {
        try {
            TEXT = MethodHandles.publicLookup().findStatic(androidx.compose.material3.TextKt.class, "Text--4IGK_g",
                    MethodType.methodType(void.class, String.class, Modifier.class, long.class, long.class, FontStyle.class,
                            FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class,
                            int.class, boolean.class, int.class, int.class, Function1.class,
                            androidx.compose.ui.text.TextStyle.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
    private static final int DROPPED = 1 << 4 | 1 << 8 | 1 << 15;

    private s2_2() {}

    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Object composer, int changed, int changed1, int mask) {
        // Unlike the real Text, the caller's changed and changed1 bits are ignored, so Compose
        // re-compares every argument on recomposition instead of skipping on them.
        Bridge.call(TEXT, text, d0.p_2.real(modifier), color, fontSize, null, Bridge.real(fontWeight), Bridge.real(fontFamily),
                letterSpacing, null, Bridge.real(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, null,
                Bridge.real(style), Bridge.composer(composer), 0, 0, mask | DROPPED);
    }
}
