// Stand-in for Compose's rowMeasurePolicy under the name layout.RowLayout.rowPolicy (see y.d0_2.a).
package layout;

public final class RowLayout {
    private RowLayout() {}

    public static z0.F_2 rowPolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return y.d0_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
