/*
 * The contract for a keyed context: look up, remove, combine and fold over its elements.
 */
package coroutine.context;

import o3.e_2;

public interface CoroutineContext {
    CoroutineContext minusKey(Key newKey);

    Object fold(Object initial, e_2 operation);

    CoroutineContext plus(CoroutineContext context);

    Element get(Key key);
}
