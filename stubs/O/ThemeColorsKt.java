// Stand-in for material3's LocalColorScheme under the name O.ThemeColorsKt.localThemeColors (the same local as O.P_2.a).
package O;

public final class ThemeColorsKt {
    private ThemeColorsKt() {}

    public static final R.CompositionLocal localThemeColors = P_2.a;
}
