// Stand-in for Kotlin's Function0 under the name o3.Function0: the real Function0 (abstract invoke()), also an
// o3.a_2 and a b3.Function, the other names the code casts it to.
package o3;

public interface Function0 extends a_2, b3.Function {
}
