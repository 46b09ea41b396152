// Stand-in for Kotlin's Function1 under the name app.fn.Function1: the real Function1 (abstract invoke(Object)),
// also a functions.ResultCallback (onResult), the other name its objects are passed under.
package app.fn;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object>, functions.ResultCallback {
    @Override
    Object invoke(Object p1);

    @Override
    default void onResult(Object result) {
        invoke(result);
    }
}
