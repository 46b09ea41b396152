// Stand-in for material3's LocalTypography under the name material.LocalTypography.instance (the same local as O.A2_2.a).
package material;

public final class LocalTypography {
    private LocalTypography() {}

    public static final R.CompositionLocal instance = O.A2_2.a;
}
