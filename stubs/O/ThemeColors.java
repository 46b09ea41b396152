// Stand-in for material3's ColorScheme under the name O.ThemeColors (see app.material.ThemeColors).
package O;

import androidx.compose.material3.ColorScheme;

public class ThemeColors extends material.ThemeColors {
    public final long onBackground;
    public final long error;
    public final long errorContainer;

    protected ThemeColors(ColorScheme real) {
        super(real);
        onBackground = color("OnBackground");
        error = color("Error");
        errorContainer = color("ErrorContainer");
    }
}
