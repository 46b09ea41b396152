// Stand-in for R8-merged helpers under the name Q3.l_2; here Kotlin's CollectionsKt.listOf(element) as G and
// CollectionsKt.throwCountOverflow as O. (Its Compose members x and A belong with the Compose stand-ins.)
package Q3;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    public static List G(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void O() {
        CollectionsKt.throwCountOverflow();
    }
}
