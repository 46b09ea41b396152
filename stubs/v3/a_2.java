// Stand-in for Kotlin's KCallable under the name v3.a_2: the real kotlin.reflect.KCallable.
package v3;

public interface a_2 extends kotlin.reflect.KCallable {
}
