// Stand-in for Compose's FontWeight under the name Q0.k_2: holds a real FontWeight; the base of the other FontWeight
// names (Q0.FontWeight, font.Weight, font.FontStyle, app.typography.TextWeight). d and f are two of FontWeight's
// constants: Medium (the section titles) and Bold (the sheet header), by their use.
package Q0;

import androidx.compose.ui.text.font.FontWeight;
import compose.Bridge;

public class k_2 extends Bridge.Wrapper {
    public static final k_2 d = new k_2(FontWeight.Companion.getMedium());
    public static final k_2 f = new k_2(FontWeight.Companion.getBold());

    protected k_2(FontWeight real) {
        super(real);
    }
}
