package app.ble.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.core.Utils
import com.NakamaMesh.android.nostr.NostrProofOfWork

/** The proof-of-work slider's change (MiningStatus): the difficulty is stored and shown. */
fun updatePowDifficulty(bits: Int) = NostrProofOfWork.setDifficulty(bits)

const val PERFORMANCE_MODE = "performance_mode"

/** Performance mode (the settings' second switch): stored as [PERFORMANCE_MODE]; the settings sheet loads it. */
@JvmField val performanceMode: R.Y_2<Any?> = R.b_2.s(false)

/** The performance-mode switch's change (RouteHandler kind 9). */
fun setPerformanceMode(on: Boolean) {
    performanceMode.value = on
    Utils.prefs?.edit()?.putBoolean(PERFORMANCE_MODE, on)?.apply()
}

/** ContentDecoder.SettingsRow: [trailing] (a composable lambda of the code) goes under the row. */
@Composable
fun SettingsRow(icon: ImageVector, title: String, summary: String, checked: Boolean, onCheckedChange: (Any?) -> Any?, enabled: Boolean,
                trailing: Z.d_2?) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, Modifier.size(24.dp))
        Column(Modifier.weight(1f).padding(horizontal = 16.dp)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            Text(summary, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
        }
        Switch(checked, { onCheckedChange(it) }, enabled = enabled)
    }
    trailing?.invoke(R.o_2.of(currentComposer), 0)
}
