// Stand-in for Kotlin's KProperty0 under the name v3.c_2: the real kotlin.reflect.KProperty0; a() is its invoke().
package v3;

public interface c_2 extends kotlin.reflect.KProperty0 {
    Object a();
}
