// Stand-in for material3's LocalTypography under the name O.A2_2: a real value read through it becomes O.z2.
package O;

public final class A2_2 {
    private A2_2() {}

    public static final R.T0_2 a = new R.T0_2(androidx.compose.material3.TypographyKt.getLocalTypography(), z2::of);
}
