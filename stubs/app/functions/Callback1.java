// Stand-in for Kotlin's Function1 under the name app.functions.Callback1: the real kotlin.jvm.functions.Function1
// whose abstract method is call(Object); invoke is a bridge to it.
package app.functions;

public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object call(Object p1);

    @Override
    default Object invoke(Object p1) {
        return call(p1);
    }
}
