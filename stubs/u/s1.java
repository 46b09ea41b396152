// Stand-in for Compose's TapGestureDetectorKt under the name u.s1: d = detectTapGestures$default. R8 dropped
// onDoubleTap (always defaulted); the int is the real $default mask (onDoubleTap, onLongPress, onPress, onTap).
// The first-commit callbacks get the tap position as j0.b_2.
package u;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.geometry.Offset;
import compose.Bridge;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;

public final class s1 {
    private s1() {}

    private static final MethodHandle DETECT_TAP_GESTURES = Bridge.method(TapGestureDetectorKt.class, "detectTapGestures$default", 8);

    public static Object d(Object scope, Object onLongPress, Object onPress, Object onTap, Object continuation, int defaults) {
        return Bridge.call(DETECT_TAP_GESTURES, Bridge.real(scope), null, offsets(onLongPress), onPress, offsets(onTap), continuation,
                defaults, null);
    }

    @SuppressWarnings("unchecked")
    private static Function1<Offset, Object> offsets(Object callback) {
        if (callback == null) return null;
        Function1<Object, Object> f = (Function1<Object, Object>) callback;
        return offset -> f.invoke(new j0.b_2(offset));
    }
}
