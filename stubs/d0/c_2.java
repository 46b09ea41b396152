// Stand-in for Compose's Alignment.Companion under the name d0.c_2. The R8 field names follow the declaration order of
// Alignment.Companion after one leading field ($$INSTANCE = a): b TopStart .. j BottomEnd, k Top, l CenterVertically,
// m Bottom, n Start, o CenterHorizontally, p End. The calls' $changed bits agree (k is a Row's default, n a Column's).
package d0;

import androidx.compose.ui.Alignment;

public final class c_2 {
    private c_2() {}

    private static final Alignment.Companion A = Alignment.Companion;

    public static final BiasAlignment e = BiasAlignment.of(A.getCenterStart());
    public static final BiasAlignment k = BiasAlignment.of(A.getTop());
    public static final BiasAlignment l = BiasAlignment.of(A.getCenterVertically());
    public static final BiasAlignment n = BiasAlignment.of(A.getStart());
    public static final BiasAlignment p = BiasAlignment.of(A.getEnd());
}
