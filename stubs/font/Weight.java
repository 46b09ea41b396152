// Stand-in for Compose's FontWeight under the name font.Weight (see Q0.k_2): FontWeight.Medium and .Bold.
package font;

import androidx.compose.ui.text.font.FontWeight;

public final class Weight extends Q0.k_2 {
    public static final Weight medium = new Weight(FontWeight.Companion.getMedium());
    public static final Weight bold = new Weight(FontWeight.Companion.getBold());

    private Weight(FontWeight real) {
        super(real);
    }
}
