// Stand-in for Kotlin's Function2 under the name o3.e_2: the real kotlin.jvm.functions.Function2 (abstract
// invoke), kept as its own type in coroutine.context's fold: PreHandlerUncaughtHandler is an element of that API
// and of the real one, whose fold takes kotlin.jvm.functions.Function2, and the two folds must not clash.
package o3;

public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
