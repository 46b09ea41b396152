package app.bluetooth

import android.os.SystemClock

/** A GATT connect we started and that has not come up yet; it expires after [TIMEOUT_MS]. */
class ConnectionAttempt(private val startedAt: Long = SystemClock.elapsedRealtime()) {
    fun isExpired(): Boolean = SystemClock.elapsedRealtime() - startedAt > TIMEOUT_MS

    companion object {
        const val TIMEOUT_MS = 15_000L
    }
}
