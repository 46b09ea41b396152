// Stand-in for kotlinx.coroutines' Job() and CoroutineScope(context) factories under the name coroutines.Scopes.
package coroutines;

import dispatch.ContextScope;
import kotlin.coroutines.CoroutineContext;

public final class Scopes {
    private Scopes() {
    }

    public static JobHandle newJob() {
        return new JobHandle(null);
    }

    public static ContextScope newScope(CoroutineContext context) {
        return new ContextScope(context);
    }
}
