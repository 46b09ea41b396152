// Stand-in for kotlinx.coroutines' launch under the name coroutines.Builders: launch(scope, context, block,
// defaults) is z3.w_2.q, BuildersKt.launch$default.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class Builders {
    private Builders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return z3.w_2.q(scope, context, block, defaults);
    }
}
