// Stand-in for Kotlin's CollectionsKt under the name c3.n_2: each member calls kotlin.collections.CollectionsKt.
package c3;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    /** first(list) */
    public static Object c0(List list) {
        return CollectionsKt.first(list);
    }

    /** sortedWith(comparator) */
    public static List p0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take(n) */
    public static List q0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** toByteArray() */
    public static byte[] s0(Collection<Byte> bytes) {
        return CollectionsKt.toByteArray(bytes);
    }
}
