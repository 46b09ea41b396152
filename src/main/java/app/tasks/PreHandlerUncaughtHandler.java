/*
 * Forwards uncaught coroutine exceptions to the thread pre-handler on Android versions below API
 * 28, and does nothing on 28 and later. The getter is found by reflection once and kept only if
 * public and static. The outcome, including null, is cached, so later calls skip the lookup.
 */
package app.tasks;

import android.os.Build;

import coroutine.context.ContextElement;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import app.async.ExceptionHandler;
import app.async.ExceptionHandlerKey;

public final class PreHandlerUncaughtHandler extends ContextElement implements ExceptionHandler {

    // Holds this instance until the hidden pre-handler getter has been looked up, then the cached result.
    private volatile Object _preHandler;

    public PreHandlerUncaughtHandler() {
        super(ExceptionHandlerKey.Key);
        this._preHandler = this;
    }

    @Override
    public final void handleUncaught(Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Method method;
        Object result;
        if (Build.VERSION.SDK_INT < 28) {
            Object obj = this._preHandler;
            Method found = null;
            // Any value other than this means the lookup already ran; a cached null then skips
            // invoking.
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    Method candidate = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    if (Modifier.isPublic(candidate.getModifiers()) && Modifier.isStatic(candidate.getModifiers())) {
                        found = candidate;
                    }
                } catch (Throwable ignored) {
                }
                this._preHandler = found;
                method = found;
            }
            if (method != null) {
                // The method is static, so invoke takes a null receiver; exceptions from it
                // propagate to the caller as declared.
                result = method.invoke(null, new Object[0]);
            } else {
                result = null;
            }
            // A result that is null or not an UncaughtExceptionHandler is dropped, and the
            // exception is not forwarded.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = result instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) result : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
