// Stand-in for Compose's Int.sp under the name shared.ComposeUnits (see Q3.l_2.A).
package shared;

public final class ComposeUnits {
    private ComposeUnits() {}

    public static long sp(int value) {
        return Q3.l_2.A(value);
    }
}
