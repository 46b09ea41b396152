// Stand-in for the app's FontFamily under the name font.Families; sansSerif is the app's one family
// (FontFamily.Monospace, see Q0.m_2), whatever the decompiled name says.
package font;

public final class Families extends Q0.m_2 {
    public static final Families sansSerif = new Families(APP_FAMILY);

    private Families(androidx.compose.ui.text.font.FontFamily real) {
        super(real);
    }
}
