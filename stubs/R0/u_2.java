// Stand-in for Compose's TextFieldValue under the name R0.u_2: holds the real value; a is its text (AnnotatedString
// stand-in), b its selection (packed TextRange); a(value, text, selection, defaults) is copy$default.
package R0;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class u_2 extends Bridge.Wrapper {
    private static final MethodHandle SELECTION = Bridge.method(androidx.compose.ui.text.input.TextFieldValue.class, "getSelection-d9O1mEE", 0);
    private static final MethodHandle COPY = method("copy-3r_uNRQ$default", androidx.compose.ui.text.AnnotatedString.class);

    public final M0.g_2 a;
    public final long b;

    public u_2(androidx.compose.ui.text.input.TextFieldValue real) {
        super(real);
        a = new M0.g_2(real.getAnnotatedString());
        b = (long) Bridge.call(SELECTION, real);
    }

    /** copy(annotatedString, selection, composition) with the $default bits of the real copy (1 text, 2 selection, 4 composition). */
    public static u_2 a(u_2 value, M0.g_2 text, long selection, int defaults) {
        return new u_2((androidx.compose.ui.text.input.TextFieldValue) Bridge.call(COPY, value.real,
                text != null ? text.real : null, selection, null, defaults, null));
    }

    private static MethodHandle method(String name, Class<?> textType) {
        for (java.lang.reflect.Method m : androidx.compose.ui.text.input.TextFieldValue.class.getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes()[1] == textType) {
                try {
                    return java.lang.invoke.MethodHandles.publicLookup().unreflect(m);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(name);
    }
}
