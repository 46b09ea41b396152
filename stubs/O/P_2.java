// Stand-in for material3's LocalColorScheme under the name O.P_2: a real value read through it becomes O.N_2.
package O;

public final class P_2 {
    private P_2() {}

    public static final R.T0_2 a = new R.T0_2(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(), N_2::of);
}
