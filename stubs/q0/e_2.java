// Stand-in for Compose's ImageVector under the name q0.e_2: holds the real ImageVector (Bridge.real gives it) and is
// every ImageVector name of the code (q0.ImageVector, vector.ImageVector, app.vector.VectorIcon).
package q0;

public final class e_2 extends compose.Bridge.Wrapper implements ImageVector, vector.ImageVector, app.vector.VectorIcon {
    public e_2(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
