package app.ble.ui

import app.core.Utils
import com.NakamaMesh.android.nostr.NostrProofOfWork

/** The proof-of-work slider's change (MiningStatus): the difficulty is stored and shown. */
fun updatePowDifficulty(bits: Int) = NostrProofOfWork.setDifficulty(bits)

const val PERFORMANCE_MODE = "performance_mode"

/** Performance mode (the settings' second switch): stored as [PERFORMANCE_MODE]; the settings sheet loads it. */
@JvmField val performanceMode: R.Y_2 = R.b_2.s(false)

/** The performance-mode switch's change (RouteHandler kind 9). */
fun setPerformanceMode(on: Boolean) {
    performanceMode.setValue(on)
    Utils.prefs?.edit()?.putBoolean(PERFORMANCE_MODE, on)?.apply()
}
