// Stand-in for Compose's RowMeasurePolicy under the name y.e0_2 (z0.F_2 holds the real measure policy).
package y;

public interface e0_2 {
}
