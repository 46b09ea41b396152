// Stand-in for Compose's FontFamily under the name font.FontWeight (the code passes it in Text's fontFamily slot; see Q0.m_2).
package font;

public final class FontWeight extends Q0.m_2 {
    static final FontWeight APP = new FontWeight(APP_FAMILY);

    private FontWeight(androidx.compose.ui.text.font.FontFamily real) {
        super(real);
    }
}
