// Stand-in for Kotlin's Function0 under the name o3.Callback0: the real Function0 (abstract invoke()), also an o3.a_2.
package o3;

public interface Callback0 extends a_2 {
}
