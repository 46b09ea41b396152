// Stand-in for the app's FontFamily constant under the name app.typography.FontWeights.standard (FontFamily.Monospace, see Q0.m_2).
package app.typography;

public final class FontWeights {
    private FontWeights() {}

    public static final TypeFamily standard = TypeFamily.APP;
}
