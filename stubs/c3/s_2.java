// Stand-in for Kotlin's CollectionsKt.removeAll(predicate) under the name c3.s_2: X(list, predicate).
package c3;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class s_2 {
    private s_2() {
    }

    public static boolean X(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
