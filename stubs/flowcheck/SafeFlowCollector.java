// Stand-in for kotlinx.coroutines' SafeCollector under the name flowcheck.SafeFlowCollector: emit and
// releaseIntercepted hand on to a real kotlinx.coroutines.flow.internal.SafeCollector, which checks that
// emissions keep the collector's context.
package flowcheck;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SafeCollector;

public final class SafeFlowCollector implements FlowCollector<Object> {
    private final SafeCollector<Object> real;

    public SafeFlowCollector(FlowCollector<Object> collector, CoroutineContext collectContext) {
        this.real = new SafeCollector<>(collector, collectContext);
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return real.emit(value, continuation);
    }

    public void releaseIntercepted() {
        real.releaseIntercepted();
    }
}
