// Stand-in for material3's LocalTypography under the name O.LocalTypography.local (the same local as O.A2_2.a).
package O;

public final class LocalTypography {
    private LocalTypography() {}

    public static final R.CompositionLocal local = A2_2.a;
}
