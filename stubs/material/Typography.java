// Stand-in for material3's Typography under the name material.Typography: the base of the Typography stand-ins
// (O.Typography, O.z2); holds the real Typography and its TextStyles (as text.TextStyle) that the code reads.
package material;

import compose.Bridge;
import text.TextStyle;

public class Typography extends Bridge.Wrapper {
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle labelLarge;

    protected Typography(androidx.compose.material3.Typography real) {
        super(real);
        bodyLarge = new TextStyle(real.getBodyLarge());
        bodyMedium = new TextStyle(real.getBodyMedium());
        labelLarge = new TextStyle(real.getLabelLarge());
    }
}
