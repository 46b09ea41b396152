// Stand-in for Compose's HapticFeedback under the name r0.a_2: holds the real one (LocalHapticFeedback's value);
// a(type) = performHapticFeedback(HapticFeedbackType(type)), e.g. 0 = LongPress, 9 = TextHandleMove.
package r0;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class a_2 extends Bridge.Wrapper {
    private static final MethodHandle PERFORM = Bridge.method(androidx.compose.ui.hapticfeedback.HapticFeedback.class,
            "performHapticFeedback-CdsT49E", 1);

    public a_2(androidx.compose.ui.hapticfeedback.HapticFeedback real) {
        super(real);
    }

    public void a(int type) {
        Bridge.call(PERFORM, real, type);
    }
}
