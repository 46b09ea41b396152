// Stand-in for Compose's PagerState under the name app.pager.PagerPosition: holds the real state; currentIndex() is
// its currentPage.
package app.pager;

public final class PagerPosition extends compose.Bridge.Wrapper {
    public PagerPosition(androidx.compose.foundation.pager.PagerState real) {
        super(real);
    }

    public int currentIndex() {
        return ((androidx.compose.foundation.pager.PagerState) real).getCurrentPage();
    }
}
