package app.noise

import android.content.BroadcastReceiver
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * What a DisposableEffect hands back; [kind] picks the cleanup. 5: unregister the Bluetooth state
 * receiver from the context (MultiActionLambda kind 0); a NoOpReceiver was never registered, so
 * that is ignored. 6: remove the lifecycle observer (ActionFunction's last kind).
 */
class DisposableResult(private val kind: Int, private val first: Any, private val second: Any) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            5 -> try {
                (first as Context).unregisterReceiver(second as BroadcastReceiver)
            } catch (e: IllegalArgumentException) {
            }
            else -> (first as Lifecycle).removeObserver(second as LifecycleObserver)
        }
    }
}
