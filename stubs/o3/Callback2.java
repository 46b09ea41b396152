// Stand-in for Kotlin's Function2 under the name o3.Callback2: the real Function2 (abstract invoke), an o3.e_2.
package o3;

public interface Callback2 extends e_2<Object, Object, Object> {
}
