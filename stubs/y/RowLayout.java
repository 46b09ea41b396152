// Stand-in for Compose's rowMeasurePolicy under the name y.RowLayout.measurePolicy (see y.d0_2.a).
package y;

public final class RowLayout {
    private RowLayout() {}

    public static z0.F_2 measurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return d0_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
