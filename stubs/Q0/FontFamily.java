// Stand-in for Compose's FontFamily under the name Q0.FontFamily (see Q0.m_2).
package Q0;

public final class FontFamily extends m_2 {
    static final FontFamily APP = new FontFamily(APP_FAMILY);

    private FontFamily(androidx.compose.ui.text.font.FontFamily real) {
        super(real);
    }
}
