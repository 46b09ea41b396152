// Stand-in for Compose's ColumnMeasurePolicy under the name y.t_2 (z0.F_2 holds the real measure policy).
package y;

public interface t_2 {
}
