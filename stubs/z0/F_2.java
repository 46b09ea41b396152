// Stand-in for Compose's MeasurePolicy under the name z0.F_2: holds the real measure policy of a Row, Column or Box;
// every measure-policy type name of the code is an interface it implements. Updater.set (R.b_2.w) unwraps it.
package z0;

public final class F_2 extends compose.Bridge.Wrapper implements MeasurePolicy, y.t_2, y.e0_2, y.ColumnMeasurePolicy,
        y.RowMeasurePolicy, layout.ColumnMeasurePolicy, layout.RowMeasurePolicy {
    private F_2(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }

    public static F_2 of(androidx.compose.ui.layout.MeasurePolicy real) {
        return new F_2(real);
    }
}
