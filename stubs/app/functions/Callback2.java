// Stand-in for Kotlin's Function2 under the name app.functions.Callback2: the real kotlin.jvm.functions.Function2 (abstract invoke).
package app.functions;

public interface Callback2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
