// Stand-in for Kotlin's Function0 under the name o3.a_2: the real kotlin.jvm.functions.Function0 (abstract invoke()).
package o3;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
