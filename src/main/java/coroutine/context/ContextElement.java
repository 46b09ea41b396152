/*
 * A context element that is also a one-entry context, identified by the key fixed at construction.
 * fold applies the operation exactly once to this element. The minusKey, plus and get operations
 * are handed to e2.i helpers.
 */
package coroutine.context;

import o3.e_2;

public abstract class ContextElement implements Element {
    public final Key key;

    public ContextElement(Key key) {
        this.key = key;
    }

    @Override 
    public final Key getKey() {
        return this.key;
    }

    @Override 
    public CoroutineContext minusKey(Key newKey) {
        return e2.i.t(this, newKey);
    }

    @Override 
    public final Object fold(Object initial, e_2 operation) {
        return operation.invoke(initial, this);
    }

    @Override 
    public final CoroutineContext plus(CoroutineContext context) {
        return e2.i.v(this, context);
    }

    @Override 
    public Element get(Key key) {
        return e2.i.o(this, key);
    }
}
