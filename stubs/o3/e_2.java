// Stand-in for Kotlin's Function2 under the name o3.e_2: the real kotlin.jvm.functions.Function2 (abstract invoke).
package o3;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
