// Stand-in for Compose's DrawStyle under the name drawing.DrawStyle: holds the real DrawStyle (Fill or Stroke).
package drawing;

public abstract class DrawStyle extends compose.Bridge.Wrapper {
    protected DrawStyle(androidx.compose.ui.graphics.drawscope.DrawStyle real) {
        super(real);
    }
}
