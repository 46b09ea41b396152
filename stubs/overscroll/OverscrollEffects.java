// Stand-in for Compose's rememberOverscrollEffect under the name overscroll.OverscrollEffects.remember
// (ScrollableDefaults.overscrollEffect()).
package overscroll;

public final class OverscrollEffects {
    private OverscrollEffects() {}

    public static OverscrollEffect remember(Object composer) {
        return new OverscrollEffect(androidx.compose.foundation.gestures.ScrollableDefaults.INSTANCE.overscrollEffect(
                compose.Bridge.composer(composer), 0));
    }
}
