// Stand-in for Compose's PressGestureScope under the name u.p0_2: holds the real scope; a() = awaitRelease().
package u

import androidx.compose.foundation.gestures.PressGestureScope

class p0_2(real: PressGestureScope) : compose.Bridge.Wrapper(real) {
    suspend fun a() = (real as PressGestureScope).awaitRelease()
}
