// Stand-in for Compose's Brush under the name graphics.Brush: holds the real Brush (pass Bridge.real(brush) to
// real Compose). SolidColor (k0.J_2 and its other names) and ShaderBrush extend it.
package graphics;

public abstract class Brush extends compose.Bridge.Wrapper {
    protected Brush(androidx.compose.ui.graphics.Brush real) {
        super(real);
    }
}
