// Stand-in for kotlinx.coroutines' ContextScope under the name dispatch.ContextScope: hands on to the real scope
// that kotlinx.coroutines' CoroutineScope(context) builds (which adds a Job when the context has none).
package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class ContextScope implements CoroutineScope {
    private final CoroutineScope real;

    public ContextScope(CoroutineContext context) {
        this.real = CoroutineScopeKt.CoroutineScope(context);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return real.getCoroutineContext();
    }
}
