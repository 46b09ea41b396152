// Stand-in for Compose's BoxKt.maybeCachedBoxMeasurePolicy under the name y.p_2.d (the measure policy of a Box).
package y;

public final class p_2 {
    private p_2() {}

    public static z0.F_2 d(Object alignment, boolean propagateMinConstraints) {
        return z0.F_2.of(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                (androidx.compose.ui.Alignment) compose.Bridge.real(alignment), propagateMinConstraints));
    }
}
