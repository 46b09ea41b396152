// Stand-in for Compose's RowMeasurePolicy under the name y.RowMeasurePolicy (z0.F_2 holds the real measure policy).
package y;

public interface RowMeasurePolicy {
}
