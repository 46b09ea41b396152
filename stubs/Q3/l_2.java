// Stand-in for R8-merged helpers under the name Q3.l_2: Kotlin's CollectionsKt.listOf(element) (G) and
// CollectionsKt.throwCountOverflow (O), Compose's Int.sp (A) and a material icon getter (x).
package Q3;

public final class l_2 {
    private l_2() {}

    public static long A(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static java.util.List<Object> G(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void O() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    /** The Tor row's icon (not in material-icons-core: Filled.Lock stands in). */
    public static q0.e_2 x() {
        return new q0.e_2(androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
