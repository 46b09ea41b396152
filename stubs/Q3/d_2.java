// Stand-in for an R8-merged holder under the name Q3.d_2: b = Compose's LazyColumn (argument order reshuffled by R8),
// y = Kotlin's ResultKt.throwOnFailure.
package Q3;

import compose.Bridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d_2 {
    private d_2() {}

    /**
     * LazyColumn. The code's Compose had one more defaulted parameter (overscrollEffect, position 8) before content; the
     * positions 0..7 (modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled) are the same, so the masks keep their bits 0..7. Every call defaults all of them
     * but modifier and (sometimes) verticalArrangement, so the other arguments are not mapped.
     */
    @SuppressWarnings("unchecked")
    public static void b(int changed, int defaults, Object unused3, Object composer, Object unused5, Object modifier, Object content,
            Object unused8, Object unused9, Object verticalArrangement, Object unused11, boolean unused12, boolean unused13) {
        Function1<Object, Object> block = (Function1<Object, Object>) content;
        Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> real = scope -> {
            block.invoke(Bridge.scope(scope));
            return Unit.INSTANCE;
        };
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(d0.p_2.real(modifier), null, null, false,
                (androidx.compose.foundation.layout.Arrangement.Vertical) Bridge.real(verticalArrangement), null, null, true, real,
                Bridge.composer(composer), changed & 0x1FFFFFF, defaults & 0xFF);
    }

    public static void y(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
