// Stand-in for Compose's FontFamily under the name Q0.m_2: holds a real FontFamily; the base of the other
// FontFamily names (Q0.FontFamily, font.FontWeight, font.Families, app.typography.TypeFamily).
package Q0;

import compose.Bridge;

public class m_2 extends Bridge.Wrapper {
    /** FontFamily.Monospace: the one family the app sets on its texts (its Kotlin twin, MiningStatusLambda, names it). */
    protected static final androidx.compose.ui.text.font.FontFamily APP_FAMILY = androidx.compose.ui.text.font.FontFamily.Companion.getMonospace();

    protected m_2(androidx.compose.ui.text.font.FontFamily real) {
        super(real);
    }
}
