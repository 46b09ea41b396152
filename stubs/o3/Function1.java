// Stand-in for Kotlin's Function1 under the name o3.Function1: the real Function1 (abstract invoke(Object)), also
// an o3.c_2 (f bridges to invoke) and a Function.
package o3;

import kotlin.Function;

public interface Function1 extends c_2<Object, Object>, Function<Object> {
    @Override
    Object invoke(Object p1);

    @Override
    default Object f(Object p1) {
        return invoke(p1);
    }
}
