/*
 * Suspend body that measures the captured label's character count and passes it as a float to the
 * c0_2 state's g method. invoke builds a fresh copy bound to the given continuation through create
 * and runs it at once; nothing here suspends.
 */
package app.audio2;

import R.c0_2;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import Q3.d_2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class TextLengthCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String label;
    public final c0_2 state;

    public TextLengthCoroutine(String label, c0_2 state, Continuation completion) {
        super(2, (Continuation)completion);
        this.label = label;
        this.state = state;
    }

    /**
     * The first argument is ignored; only the label, the state and the new completion are carried
     * over.
     */
    public final Continuation create(Object bytes, Continuation completion) {
        return (Continuation)(new TextLengthCoroutine(this.label, this.state, (Continuation)completion));
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((TextLengthCoroutine)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object action) {
        d_2.y(action);
        // Counts UTF-16 chars, so "Hello" gives 5.0f and an empty label gives 0.0f.
        float length = (float)label.length();
        this.state.g(length);
        return Unit.INSTANCE;
    }
}
