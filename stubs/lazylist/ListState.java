// Stand-in for Compose's PagerState under the name lazylist.ListState (the state of CommonUtils.verticalLazyList, a
// VerticalPager): holds the real pager state.
package lazylist;

public final class ListState extends compose.Bridge.Wrapper {
    public ListState(androidx.compose.foundation.pager.PagerState real) {
        super(real);
    }
}
