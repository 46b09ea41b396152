// Stand-in for Kotlin's Function1 under the name o3.c_2: the real kotlin.jvm.functions.Function1 whose abstract
// method is f; invoke is a bridge to it. Generic, so that the code's raw use fits FunctionReferenceImpl (p3.i)
// subclasses; its other names (o3.Function1, app.fn.Function1) extend c_2<Object, Object>.
package o3;

public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R f(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return f(p1);
    }
}
