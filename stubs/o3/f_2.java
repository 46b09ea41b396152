// Stand-in for Kotlin's Function3 under the name o3.f_2: the real kotlin.jvm.functions.Function3 whose abstract
// method is e(Object, Object, Object); invoke is a bridge to it.
package o3;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
