// Stand-in for Compose's columnMeasurePolicy under the name y.ColumnLayout.measurePolicy (see y.s_2.a).
package y;

public final class ColumnLayout {
    private ColumnLayout() {}

    public static z0.F_2 measurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return s_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
