// Stand-in for Compose's ColumnMeasurePolicy under the name y.ColumnMeasurePolicy (z0.F_2 holds the real measure policy).
package y;

public interface ColumnMeasurePolicy {
}
