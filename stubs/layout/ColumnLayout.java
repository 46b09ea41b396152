// Stand-in for Compose's columnMeasurePolicy under the name layout.ColumnLayout.columnPolicy (see y.s_2.a).
package layout;

public final class ColumnLayout {
    private ColumnLayout() {}

    public static z0.F_2 columnPolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return y.s_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
