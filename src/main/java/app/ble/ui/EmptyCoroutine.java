/*
 * Suspend lambda of arity 2 whose body only passes its input to Q3.d_2.y and finishes with Unit.
 */
package app.ble.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmptyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NostrSession owner;

    public EmptyCoroutine(final NostrSession owner, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new EmptyCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The body runs at once on the calling thread with Unit as its input, and the caller gets
        // Unit back.
        final EmptyCoroutine coroutine = (EmptyCoroutine) this.create((CoroutineScope) o, (Continuation) o2);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        Q3.d_2.y(o);
        return Unit.INSTANCE;
    }
}
