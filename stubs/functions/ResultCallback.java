// Stand-in for Kotlin's Function1 under the name functions.ResultCallback (a completion callback): the real
// kotlin.jvm.functions.Function1 whose abstract method is onResult(Object); invoke is a bridge to it.
package functions;

public interface ResultCallback extends kotlin.jvm.functions.Function1<Object, Object> {
    void onResult(Object result);

    @Override
    default Object invoke(Object result) {
        onResult(result);
        return kotlin.Unit.INSTANCE;
    }
}
