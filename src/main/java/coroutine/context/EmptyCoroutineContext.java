/*
 * A context with no elements, shared through INSTANCE. plus returns its argument, minusKey returns
 * itself, get finds nothing, and fold returns the initial value unchanged. The hash code is fixed
 * at 0.
 */
package coroutine.context;

import java.io.Serializable;

import o3.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    public int hashCode() {
        return 0;
    }

    @Override 
    public CoroutineContext minusKey(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override 
    public Object fold(Object initial, e_2 operation) {
        // The operation is never invoked because there are no elements to fold.
        return initial;
    }

    @Override 
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returning the argument makes the empty context an identity for combination, so empty
        // plus c is c.
        return context;
    }

    @Override 
    public Element get(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }
}
