// Stand-in for Kotlin's kotlin.Function marker under the name b3.Function: the real kotlin.Function.
package b3;

public interface Function extends kotlin.Function<Object> {
}
