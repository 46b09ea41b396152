// Stand-in for Kotlin's Function3 under the name o3.Function3: the real Function3 (abstract invoke), also an
// o3.f_2 (e bridges to invoke).
package o3;

public interface Function3 extends f_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object e(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
