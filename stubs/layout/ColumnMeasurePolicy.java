// Stand-in for Compose's ColumnMeasurePolicy under the name layout.ColumnMeasurePolicy (z0.F_2 holds the real measure policy).
package layout;

public interface ColumnMeasurePolicy {
}
