// Stand-in for material3's Typography under the name O.Typography (see material.Typography).
package O;

import text.TextStyle;

public class Typography extends material.Typography {
    /**
     * Only four of material3 Typography's fifteen styles are copied here, unlike the real class.
     */
    public final TextStyle headlineLarge;
    public final TextStyle headlineSmall;
    public final TextStyle titleMedium;
    public final TextStyle bodySmall;

    protected Typography(androidx.compose.material3.Typography real) {
        super(real);
        headlineLarge = new TextStyle(real.getHeadlineLarge());
        headlineSmall = new TextStyle(real.getHeadlineSmall());
        titleMedium = new TextStyle(real.getTitleMedium());
        bodySmall = new TextStyle(real.getBodySmall());
    }
}
