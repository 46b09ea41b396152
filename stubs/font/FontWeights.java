// Stand-in for the app's FontFamily constant under the name font.FontWeights.Normal (FontFamily.Monospace, see Q0.m_2).
package font;

public final class FontWeights {
    private FontWeights() {}

    public static final FontWeight Normal = FontWeight.APP;
}
