// Stand-in for Kotlin's Function3 under the name functions.Function3: the real kotlin.jvm.functions.Function3 (abstract invoke).
package functions;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
