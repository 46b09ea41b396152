// Stand-in for FocusableNode's bring-into-view coroutine under the name s.K_2: the suspend block
// { scrollIntoView(node) } that the node launches on focus gain.
package s;

import kotlin.coroutines.Continuation;

public final class K_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final L node;

    public K_2(L node, Continuation<?> completion) {
        this.node = node;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return androidx.compose.foundation.relocation.ScrollIntoView.scrollIntoView(node, null, (Continuation<? super kotlin.Unit>) continuation);
    }
}
