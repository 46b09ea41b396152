// Stand-in for an R8-merged holder under the name uisupport.UiSupport: resources = Compose's resources() (the
// LocalContext's Resources); lazyList = Compose's internal Pager as VerticalPager calls it (vertical, not reversed,
// beyondViewportPageCount 0, no keys, pages centred vertically). This Compose's Pager has no overscrollEffect parameter
// (it uses ScrollableDefaults.overscrollEffect() itself), so that argument is not passed on; $changed is 0 (unknown).
package uisupport;

import androidx.compose.foundation.gestures.Orientation;
import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class UiSupport {
    private UiSupport() {}

    private static final MethodHandle PAGER = Bridge.method(androidx.compose.foundation.pager.LazyLayoutPagerKt.class, "Pager-uYRUAWA", 20);

    public static android.content.res.Resources resources(Object composer) {
        return androidx.compose.ui.res.Resources_androidKt.resources(Bridge.composer(composer), 0);
    }

    public static void lazyList(Object modifier, Object state, Object contentPadding, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, float pageSpacing, Object pageSize, Object pageNestedScrollConnection, Object horizontalAlignment,
            Object snapPosition, Object pageContent, Object composer, int changed, int changed1) {
        Bridge.call(PAGER, d0.p_2.real(modifier), Bridge.real(state), Bridge.real(contentPadding), false, Orientation.Vertical,
                Bridge.real(flingBehavior), userScrollEnabled, 0, pageSpacing, Bridge.real(pageSize), Bridge.real(pageNestedScrollConnection),
                null, Bridge.real(horizontalAlignment), androidx.compose.ui.Alignment.Companion.getCenterVertically(), Bridge.real(snapPosition),
                Bridge.content4(pageContent, Bridge::scope), Bridge.composer(composer), 0, 0, 0);
    }
}
