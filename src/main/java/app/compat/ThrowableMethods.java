/*
 * Looks up Throwable's public addSuppressed(Throwable) method by reflection, once, when the class
 * is initialised, and keeps it in a static field for callers.
 */
package app.compat;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableMethods {
    /**
     * Null when the runtime's Throwable has no public addSuppressed taking exactly one Throwable.
     */
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        Method method = null;
        for (Method method2 : methods) {
            if (Intrinsics.areEqual(method2.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method2.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");

                // Both the name and a single Throwable parameter must match, and the first match
                // ends the search.
                if (parameterTypes.length == 1 && Intrinsics.areEqual(parameterTypes[0], Throwable.class)) {
                    method = method2;
                    break;
                }
            }
        }
        addSuppressedMethod = method;
        for (Method method3 : methods) {
            if (Intrinsics.areEqual(method3.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
