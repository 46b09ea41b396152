// Stand-in for Kotlin's Function2 under the name function.Callback2: the real kotlin.jvm.functions.Function2 (abstract invoke).
package function;

public interface Callback2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
