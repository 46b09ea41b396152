// Stand-in for Compose's LazyListScope under the name A.i: holds the real scope that LazyColumn hands its content;
// k = LazyListScope.item$default (key, contentType, content; the int is the real $default mask, and both
// defaults are null).
package A;

import androidx.compose.foundation.lazy.LazyListScope;
import compose.Bridge;
import kotlin.jvm.functions.Function3;

public final class i extends Bridge.Wrapper {
    public i(Object real) {
        super(real);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void k(i scope, Object key, Object content, int defaults) {
        Function3 item = content instanceof Z.d_2 ? (Function3) ((Z.d_2) content).real : Bridge.content3(content, Bridge::scope);
        ((LazyListScope) scope.real).item((defaults & 1) != 0 ? null : key, null, item);
    }
}
