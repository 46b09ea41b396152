// Stand-in for Compose's PagerSnapDistance under the name lazylist.SnapPosition: the no-argument form is
// PagerDefaults.flingBehavior's default, PagerSnapDistance.atMost(1).
package lazylist;

public final class SnapPosition extends compose.Bridge.Wrapper {
    public SnapPosition() {
        super(androidx.compose.foundation.pager.PagerSnapDistance.Companion.atMost(1));
    }
}
