// Stand-in for material3's LocalColorScheme under the name material.LocalThemeColors.INSTANCE: reads the real
// ColorScheme as O.N_2 (see O.P_2).
package material;

public final class LocalThemeColors extends R.CompositionLocal {
    public static final LocalThemeColors INSTANCE = new LocalThemeColors();

    private LocalThemeColors() {
        super(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(), O.N_2::of);
    }
}
