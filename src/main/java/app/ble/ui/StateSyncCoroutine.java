/*
 * Suspend lambda of arity 2 that copies the current Boolean in source into target once per run and
 * ends with Unit.
 */
package app.ble.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final R.Y_2 source;
    public final R.Y_2 target;

    public StateSyncCoroutine(final R.Y_2 source, final R.Y_2 target, final Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.target = target;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // A fresh instance shares the same two state holders, so each run reads source at the
        // moment it executes, not when the lambda was built.
        return new StateSyncCoroutine(this.source, this.target, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final StateSyncCoroutine coroutine = (StateSyncCoroutine) this.create((CoroutineScope) o, (Continuation) o2);
        Object result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        Q3.d_2.y(o);
        // A null in source throws NullPointerException on unboxing before setValue is reached,
        // leaving target as it was.
        final Boolean value = (Boolean) this.source.getValue();
        value.booleanValue();
        this.target.setValue(value);
        return Unit.INSTANCE;
    }
}
