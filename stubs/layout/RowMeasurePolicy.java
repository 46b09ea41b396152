// Stand-in for Compose's RowMeasurePolicy under the name layout.RowMeasurePolicy (z0.F_2 holds the real measure policy).
package layout;

public interface RowMeasurePolicy {
}
