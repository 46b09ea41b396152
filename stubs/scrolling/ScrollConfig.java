// Stand-in for Compose's SnapPosition under the name scrolling.ScrollConfig: standard = SnapPosition.Start (the
// pager's default).
package scrolling;

public final class ScrollConfig extends compose.Bridge.Wrapper {
    public static final ScrollConfig standard = new ScrollConfig(androidx.compose.foundation.gestures.snapping.SnapPosition.Start.INSTANCE);

    private ScrollConfig(Object real) {
        super(real);
    }
}
