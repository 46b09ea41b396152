// Stand-in for Kotlin's CoroutineContext.Element.DefaultImpls under the name e2.i, over coroutine.context's
// non-generic API (Kotlin's own DefaultImpls take only kotlin.coroutines types): the same three bodies, building
// this package's EmptyCoroutineContext and CombinedContext.
package e2;

import coroutine.context.CombinedContext;
import coroutine.context.CoroutineContext;
import coroutine.context.Element;
import coroutine.context.EmptyCoroutineContext;
import coroutine.context.Key;

public final class i {
    private i() {
    }

    /** minusKey: the empty context when the element has the key, else the element. */
    public static CoroutineContext t(Element element, Key key) {
        return element.getKey().equals(key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /** plus: each element of context replaces the one with its key and becomes the newest. */
    public static CoroutineContext v(Element element, CoroutineContext context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return (CoroutineContext) context.fold(element, (acc, next) -> {
            CoroutineContext removed = ((CoroutineContext) acc).minusKey(((Element) next).getKey());
            return removed == EmptyCoroutineContext.INSTANCE ? next : new CombinedContext((Element) next, removed);
        });
    }

    /** get: the element itself when it has the key, else null. */
    public static Element o(Element element, Key key) {
        return element.getKey().equals(key) ? element : null;
    }
}
