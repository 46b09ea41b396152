// Stand-in for Compose's geometry Rect under the name j0.c_2: holds the real Rect.
package j0;

public final class c_2 extends compose.Bridge.Wrapper {
    public c_2(androidx.compose.ui.geometry.Rect real) {
        super(real);
    }
}
