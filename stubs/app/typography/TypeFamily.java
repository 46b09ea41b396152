// Stand-in for Compose's FontFamily under the name app.typography.TypeFamily (see Q0.m_2).
package app.typography;

public final class TypeFamily extends Q0.m_2 {
    static final TypeFamily APP = new TypeFamily(APP_FAMILY);

    private TypeFamily(androidx.compose.ui.text.font.FontFamily real) {
        super(real);
    }
}
