// Stand-in for Kotlin's Function1 under the name functions.Function1: the real kotlin.jvm.functions.Function1 (abstract invoke).
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
