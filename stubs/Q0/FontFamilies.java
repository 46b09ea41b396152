// Stand-in for the app's FontFamily constant under the name Q0.FontFamilies.standard (FontFamily.Monospace, see Q0.m_2).
package Q0;

public final class FontFamilies {
    private FontFamilies() {}

    public static final FontFamily standard = FontFamily.APP;
}
