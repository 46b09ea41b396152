// Stand-in for Compose's Canvas under the name graphics.DrawCanvas: holds the real Canvas.
package graphics;

public final class DrawCanvas extends compose.Bridge.Wrapper {
    public DrawCanvas(androidx.compose.ui.graphics.Canvas real) {
        super(real);
    }

    public void translate(float dx, float dy) {
        ((androidx.compose.ui.graphics.Canvas) real).translate(dx, dy);
    }
}
