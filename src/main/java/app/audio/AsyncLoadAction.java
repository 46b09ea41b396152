/*
 * Wraps one call to WaveformExtractor.extractWaveform in a coroutine body. create binds the stored
 * callback and path to a new completion, and invoke builds that copy and runs its body at once.
 * The body has no suspension point, so the callback runs on whichever thread runs the coroutine
 * and receives either a float array or null.
 */
package app.audio;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;


import kotlin.Result.Failure;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Runs WaveformExtractor on a path and reports the result through a Function1.
 */
public final class AsyncLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver scope stored by create; invokeSuspend does not read it.
     */
    public Object scope;
    public final Function1 callback;
    public final String path;

    public AsyncLoadAction(Function1 callback, String path, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.path = path;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        AsyncLoadAction asyncLoadAction = new AsyncLoadAction(this.callback, this.path, completion);
        asyncLoadAction.scope = receiver;
        return asyncLoadAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AsyncLoadAction asyncLoadAction = (AsyncLoadAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        asyncLoadAction.invokeSuspend(unit);
        return unit;
    }

    /** Extracts the waveform and hands it to the callback, or null if extraction failed. */
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure before the body starts.
        ResultKt.throwOnFailure(result);
        try {
            result = WaveformExtractor.extractWaveform(this.path);
        } catch (Throwable th) {
            // Any Throwable, such as the IOException from setDataSource, is boxed as a Failure
            // here and turned into null below, so the callback never sees the exception itself.
            result = ResultKt.createFailure(th);
        }
        Function1 callback = this.callback;
        if (result instanceof Failure) {
            result = null;
        }
        callback.invoke(result);
        return Unit.INSTANCE;
    }
}
