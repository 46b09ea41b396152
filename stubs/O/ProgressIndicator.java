// Stand-in for material3's indeterminate CircularProgressIndicator (ProgressIndicatorKt.CircularProgressIndicator-LxG7B9w)
// under the name O.ProgressIndicator.render(modifier, color, strokeWidth dp, trackColor, strokeCap, ...); mask is
// the real $default mask; $changed is passed as 0.
package O;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class ProgressIndicator {
    private static final MethodHandle CIRCULAR = Bridge.method(androidx.compose.material3.ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w", 8);

    private ProgressIndicator() {}

    public static void render(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer,
            int changed, int mask) {
        Bridge.call(CIRCULAR, d0.p_2.real(modifier), color, strokeWidth, trackColor, strokeCap, Bridge.composer(composer), 0, mask);
    }
}
