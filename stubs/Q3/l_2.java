// Stand-in for an R8-merged holder of outside helpers under the name Q3.l_2: A is TextUnitKt.getSp(int), G is
// CollectionsKt.listOf(element), O is CollectionsKt.throwCountOverflow.
package Q3;

import java.util.List;

public final class l_2 {
    private l_2() {}

    public static long A(int value) {
        return ComposeUnits.sp(value);
    }

    public static List<Object> G(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void O() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }
}
