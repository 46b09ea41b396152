// Bridge for the Compose stand-ins (not a name the code uses): unwraps stand-in objects to the real
// Compose objects they hold, adapts first-commit lambdas so that real Compose can call them with a
// composer stand-in, and calls real Compose functions whose JVM names are mangled.
package compose;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class Bridge {
    private Bridge() {}

    /** A stand-in object holding a real Compose object; equal when the real objects are equal. */
    public abstract static class Wrapper {
        public final Object real;

        protected Wrapper(Object real) {
            this.real = real;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Wrapper ? real.equals(((Wrapper) other).real) : real.equals(other);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        @Override
        public String toString() {
            return String.valueOf(real);
        }
    }

    /** The real Compose object behind a stand-in (the object itself when it is no stand-in). */
    public static Object real(Object value) {
        if (value instanceof Wrapper) return ((Wrapper) value).real;
        if (value instanceof runtime.Composer) return ((runtime.Composer) value).real;
        return value;
    }

    public static androidx.compose.runtime.Composer composer(Object composer) {
        return (androidx.compose.runtime.Composer) real(composer);
    }

    /** A first-commit content lambda (composer, changed) as real Compose calls it. */
    @SuppressWarnings("unchecked")
    public static Function2<androidx.compose.runtime.Composer, Integer, Unit> content(Object block) {
        if (block == null) return null;
        if (block instanceof Z.d_2) return (Function2<androidx.compose.runtime.Composer, Integer, Unit>) ((Z.d_2) block).real;
        Function2<Object, Object, Object> f = (Function2<Object, Object, Object>) block;
        return (c, changed) -> {
            f.invoke(R.o_2.of(c), changed);
            return Unit.INSTANCE;
        };
    }

    /** A first-commit content lambda (scope, composer, changed); scope maps the real scope to its stand-in. */
    @SuppressWarnings("unchecked")
    public static <S> Function3<S, androidx.compose.runtime.Composer, Integer, Unit> content3(Object block, java.util.function.Function<Object, Object> scope) {
        if (block == null) return null;
        if (block instanceof Z.d_2) return (Function3<S, androidx.compose.runtime.Composer, Integer, Unit>) ((Z.d_2) block).real;
        Function3<Object, Object, Object, Object> f = (Function3<Object, Object, Object, Object>) block;
        return (s, c, changed) -> {
            f.invoke(scope.apply(s), R.o_2.of(c), changed);
            return Unit.INSTANCE;
        };
    }

    /** A first-commit lambda (a, b, composer, changed), e.g. a lazy-list item or pager page. */
    @SuppressWarnings("unchecked")
    public static Function4<Object, Object, androidx.compose.runtime.Composer, Integer, Unit> content4(Object block, java.util.function.Function<Object, Object> scope) {
        if (block == null) return null;
        Function4<Object, Object, Object, Object, Object> f = (Function4<Object, Object, Object, Object, Object>) block;
        return (s, a, c, changed) -> {
            f.invoke(scope.apply(s), a, R.o_2.of(c), changed);
            return Unit.INSTANCE;
        };
    }

    /**
     * The stand-in of a real scope (RowScope, ColumnScope, LazyItemScope...) that real Compose hands to a
     * first-commit content lambda, which casts it to the scope name it knows.
     */
    public static Object scope(Object scope) {
        if (scope == null || scope instanceof Wrapper) return scope;
        if (scope instanceof androidx.compose.ui.graphics.drawscope.DrawScope) return new m0.DrawScope((androidx.compose.ui.graphics.drawscope.DrawScope) scope);
        if (scope instanceof androidx.compose.foundation.layout.ColumnScope) return new y.u_2(scope);
        if (scope instanceof androidx.compose.foundation.layout.RowScope) return new y.f0_2(scope);
        if (scope instanceof androidx.compose.foundation.layout.BoxScope) return new androidx.compose.foundation.layout.b_2(scope);
        if (scope instanceof androidx.compose.foundation.lazy.LazyItemScope) return new A.c_2(scope);
        if (scope instanceof androidx.compose.foundation.lazy.LazyListScope) return new A.i(scope);
        return scope;
    }

    /** The static method of owner named name (mangled names such as Text--4IGK_g) taking paramCount parameters. */
    public static MethodHandle method(Class<?> owner, String name, int paramCount) {
        for (Method m : owner.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == paramCount) {
                try {
                    return MethodHandles.publicLookup().unreflect(m);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no " + owner.getName() + "." + name + "/" + paramCount);
    }

    /** Calls a method handle, rethrowing what it throws unchecked. */
    public static Object call(MethodHandle handle, Object... args) {
        try {
            return handle.invokeWithArguments(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
