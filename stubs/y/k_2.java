// Stand-in for Compose's Arrangement under the name y.k_2: a = Start, c = Top, g(dp) = spacedBy(dp).
package y;

import androidx.compose.foundation.layout.Arrangement;
import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class k_2 {
    private k_2() {}

    private static final MethodHandle SPACED_BY = Bridge.method(Arrangement.class, "spacedBy-0680j_4", 1);

    public static final h_2 a = h_2.of(Arrangement.INSTANCE.getStart());
    public static final h_2 c = h_2.of(Arrangement.INSTANCE.getTop());

    public static h_2 g(float space) {
        return h_2.of(Bridge.call(SPACED_BY, Arrangement.INSTANCE, space));
    }
}
