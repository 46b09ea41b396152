// Stand-in for Kotlin's CoroutineContext.plus under the name contexts.ContextOps: plus(context, other).
package contexts;

import kotlin.coroutines.CoroutineContext;

public final class ContextOps {
    private ContextOps() {
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
