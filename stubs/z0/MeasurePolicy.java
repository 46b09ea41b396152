// Stand-in for Compose's MeasurePolicy under the name z0.MeasurePolicy (z0.F_2 holds the real measure policy).
package z0;

public interface MeasurePolicy {
}
