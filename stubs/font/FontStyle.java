// Stand-in for Compose's FontWeight under the name font.FontStyle (the code passes it in Text's fontWeight slot):
// Italic is FontWeight.SemiBold (selected rows) and Normal is FontWeight.Normal, as the Kotlin twin of that row
// (MiningStatusLambda.SelectableLabel) writes them.
package font;

import androidx.compose.ui.text.font.FontWeight;

public final class FontStyle extends Q0.k_2 {
    public static final FontStyle Italic = new FontStyle(FontWeight.Companion.getSemiBold());
    public static final FontStyle Normal = new FontStyle(FontWeight.Companion.getNormal());

    private FontStyle(FontWeight real) {
        super(real);
    }
}
