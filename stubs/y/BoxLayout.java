// Stand-in for Compose's BoxKt.maybeCachedBoxMeasurePolicy under the name y.BoxLayout.measurePolicy (see y.p_2.d).
package y;

public final class BoxLayout {
    private BoxLayout() {}

    public static z0.F_2 measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return p_2.d(alignment, propagateMinConstraints);
    }
}
