// Stand-in for Compose's LazyListState under the name A.D_2: holds the real state; h() = layoutInfo (its n =
// totalItemsCount), f(state, index) = scrollToItem(index), a suspend call.
package A

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

class D_2(real: LazyListState) : compose.Bridge.Wrapper(real) {
    class LayoutInfo(real: LazyListLayoutInfo) : compose.Bridge.Wrapper(real) {
        @JvmField val n: Int = real.totalItemsCount
    }

    fun h(): LayoutInfo = LayoutInfo((real as LazyListState).layoutInfo)

    companion object {
        @JvmStatic
        suspend fun f(state: D_2, index: Int) = (state.real as LazyListState).scrollToItem(index)
    }
}
