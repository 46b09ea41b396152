// Stand-in for Compose's LazyListScope under the name A.i: holds the real scope that LazyColumn hands its content;
// k = LazyListScope.item$default (key, contentType, content; the int is the real $default mask, and both
// defaults are null).
package A;

import androidx.compose.foundation.lazy.LazyListScope;
import compose.Bridge;

public final class i extends Bridge.Wrapper {
    public i(Object real) {
        super(real);
    }

    public static void k(i scope, Object key, Object content, int defaults) {
        ((LazyListScope) scope.real).item((defaults & 1) != 0 ? null : key, null, Bridge.content3(content, Bridge::scope));
    }
}
