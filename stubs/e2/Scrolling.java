// Stand-in for Compose's ScrollKt under the name e2.Scrolling: rememberScrollState() and verticalScroll(state, enabled).
package e2;

import androidx.compose.foundation.ScrollKt;
import compose.Bridge;

public final class Scrolling {
    private Scrolling() {}

    public static s.ScrollState rememberScrollState(Object composer) {
        return new s.ScrollState(ScrollKt.rememberScrollState(0, Bridge.composer(composer), 0, 1));
    }

    /**
     * Fling behavior is fixed at null and reverseScrolling at false, where real verticalScroll
     * takes both as arguments.
     */
    public static d0.p_2 verticalScroll(Object modifier, Object state, boolean enabled) {
        return d0.p_2.of(ScrollKt.verticalScroll(d0.p_2.real(modifier), (androidx.compose.foundation.ScrollState) Bridge.real(state),
                enabled, null, false));
    }
}
