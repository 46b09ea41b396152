// Stand-in for material3's ColorScheme under the name material.ThemeColors (see app.material.ThemeColors);
// contentColor is onSurface.
package material;

import androidx.compose.material3.ColorScheme;

public class ThemeColors extends app.material.ThemeColors {
    public final long contentColor;
    public final long primary;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long surface;
    public final long surfaceVariant;

    protected ThemeColors(ColorScheme real) {
        super(real);
        primary = color("Primary");
        onSurface = color("OnSurface");
        // material3's ColorScheme has no such field; content colour comes from LocalContentColor
        // instead.
        contentColor = onSurface;
        onSurfaceVariant = color("OnSurfaceVariant");
        surface = color("Surface");
        surfaceVariant = color("SurfaceVariant");
    }
}
