// Stand-in for Compose's ScrollExtensionsKt under the name u.L0_2: a = animateScrollBy(value, animationSpec) on a
// ScrollState stand-in (s.y0_2) with a SpringSpec stand-in (r.U_2).
package u

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy

object L0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun a(state: s.y0_2, value: Int, spec: r.U_2): Float =
        (state.real as ScrollState).animateScrollBy(value.toFloat(), spec.real as AnimationSpec<Float>)
}
