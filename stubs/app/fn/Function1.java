// Stand-in for Kotlin's Function1 under the name app.fn.Function1: the real Function1 (abstract invoke(Object)),
// also an o3.c_2 (f) and a functions.ResultCallback (onResult), the names its objects are passed under.
package app.fn;

public interface Function1 extends o3.c_2<Object, Object>, functions.ResultCallback {
    @Override
    Object invoke(Object p1);

    @Override
    default Object f(Object p1) {
        return invoke(p1);
    }

    @Override
    default void onResult(Object result) {
        invoke(result);
    }
}
