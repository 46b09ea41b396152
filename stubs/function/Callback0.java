// Stand-in for Kotlin's Function0 under the name function.Callback0: the real kotlin.jvm.functions.Function0 (abstract invoke()).
package function;

public interface Callback0 extends kotlin.jvm.functions.Function0<Object> {
}
