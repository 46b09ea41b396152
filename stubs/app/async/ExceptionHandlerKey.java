// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler.Key under the name app.async.ExceptionHandlerKey:
// a coroutine.context.Key equal to the real CoroutineExceptionHandler.Key, so context[CoroutineExceptionHandler]
// finds an element built with it.
package app.async;

import coroutine.context.Key;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlerKey implements Key {
    public static final ExceptionHandlerKey Key = new ExceptionHandlerKey();

    private ExceptionHandlerKey() {
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other == CoroutineExceptionHandler.Key;
    }

    @Override
    public int hashCode() {
        return CoroutineExceptionHandler.Key.hashCode();
    }
}
