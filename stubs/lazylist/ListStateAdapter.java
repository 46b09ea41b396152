// Stand-in for Compose's pager nested-scroll connection (PagerDefaults.pageNestedScrollConnection, vertical) under the
// name lazylist.ListStateAdapter: holds a real DefaultPagerNestedScrollConnection (package-private, so made reflectively).
package lazylist;

import java.lang.reflect.Constructor;

public final class ListStateAdapter extends compose.Bridge.Wrapper {
    public ListStateAdapter(Object state) {
        super(connection(state));
    }

    private static Object connection(Object state) {
        try {
            Constructor<?> c = Class.forName("androidx.compose.foundation.pager.DefaultPagerNestedScrollConnection")
                    .getConstructor(androidx.compose.foundation.pager.PagerState.class, androidx.compose.foundation.gestures.Orientation.class);
            c.setAccessible(true);
            return c.newInstance(compose.Bridge.real(state), androidx.compose.foundation.gestures.Orientation.Vertical);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
