// Stand-in for Compose's OverscrollEffect under the name overscroll.OverscrollEffect: holds the real effect.
package overscroll;

public final class OverscrollEffect extends compose.Bridge.Wrapper {
    OverscrollEffect(androidx.compose.foundation.OverscrollEffect real) {
        super(real);
    }
}
