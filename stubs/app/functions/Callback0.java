// Stand-in for Kotlin's Function0 under the name app.functions.Callback0: the real kotlin.jvm.functions.Function0
// whose abstract method is run(); invoke is a bridge to it.
package app.functions;

public interface Callback0 extends kotlin.jvm.functions.Function0<Object> {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
