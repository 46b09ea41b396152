// Stand-in for Compose's ScopeUpdateScope under the name R.RecomposeScope: the code sets its block field
// (the inlined RecomposeScopeImpl.block); the real scope runs that block, with a composer stand-in, on recomposition.
package R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeScope {
    public Object block;

    @SuppressWarnings("unchecked")
    public RecomposeScope(androidx.compose.runtime.ScopeUpdateScope real) {
        real.updateScope((composer, changed) -> {
            Object current = block;
            if (current != null) ((Function2<Object, Object, Object>) current).invoke(o_2.of(composer), changed);
            return Unit.INSTANCE;
        });
    }
}
