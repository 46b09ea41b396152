// Stand-in for Compose's Shadow under the name app.graphics.DropShadow (see graphics.Shadow).
package app.graphics;

public final class DropShadow extends graphics.Shadow {
    public DropShadow(androidx.compose.ui.graphics.Shadow real) {
        super(real);
    }
}
