/*
 * Three Compose pieces of a settings screen. MiningStatus shows the proof-of-work difficulty from
 * a State<Int>, with its estimated mining time, a slider and a band description.
 * ConnectionStatusBar turns a ConnectionSnapshot into a coloured dot, a label and an optional
 * detail line. SelectableLabel draws centred text styled by a selected flag. Both status
 * composables read their State through delegation, so a change to that State recomposes them.
 */
package app.ble.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ble.status.ConnectionSnapshot
import com.NakamaMesh.android.nostr.NostrProofOfWork

/**
 * The slider never writes difficulty itself. Its position is read from difficultyState, so the
 * thumb moves only when that State changes; each drag step just passes the new integer to
 * updatePowDifficulty.
 */
@Composable
internal fun MiningStatus(colorScheme: ColorScheme, isDark: Boolean, difficultyState: State<Int>) {
    val difficulty by difficultyState

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Difficulty",
                color = colorScheme.onSurface,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )

            // Builds the right-hand text from the same difficulty value, so the bit count and the
            // time estimate always match the slider position.
            Text(
                text = "$difficulty bits • ${NostrProofOfWork.estimateMiningTime(difficulty)}",
                color = colorScheme.onSurface.copy(alpha = 0.6f),
                fontFamily = FontFamily.Monospace,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // With a range of 0 to 32 and 31 steps, the slider has 33 stops, one for each whole
        // number. value.toInt() truncates, so a stop such as 12.0 becomes 12.
        Slider(
            value = difficulty.toFloat(),
            onValueChange = { value -> updatePowDifficulty(value.toInt()) },
            valueRange = 0f..32f,
            steps = 31,
            colors = SliderDefaults.colors(
                thumbColor = if (isDark) Color(0xFF32D74B) else Color(0xFF248A3D),
                activeTrackColor = if (isDark) Color(0xFF32D74B) else Color(0xFF248A3D)
            )
        )

        // Description of the selected difficulty band, looked up by raw string resource id
        Text(
            text = when {
                // The bands are checked from the top down, so each upper bound is inclusive. For
                // example, 14 fails the checks for 0, 8 and 12 and stops at 16, giving pow_medium.
                // Any value from 25 to 32 falls through to pow_extreme.
                difficulty == 0 -> stringResource(com.NakamaMesh.android.R.string.pow_none)
                difficulty <= 8 -> stringResource(com.NakamaMesh.android.R.string.pow_very_low)
                difficulty <= 12 -> stringResource(com.NakamaMesh.android.R.string.pow_low)
                difficulty <= 16 -> stringResource(com.NakamaMesh.android.R.string.pow_medium)
                difficulty <= 20 -> stringResource(com.NakamaMesh.android.R.string.pow_high)
                difficulty <= 24 -> stringResource(com.NakamaMesh.android.R.string.pow_very_high)
                else -> stringResource(com.NakamaMesh.android.R.string.pow_extreme)
            },
            color = colorScheme.onSurface.copy(alpha = 0.5f),
            fontSize = 12.sp,
            fontFamily = FontFamily.Monospace
        )
    }
}

/**
 * The label and the dot colour depend only on connected and percent. detail, when present, is
 * shown below them.
 */
@Composable
internal fun ConnectionStatusBar(colorScheme: ColorScheme, isDark: Boolean, statusState: State<ConnectionSnapshot>) {
    val status by statusState

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Green when fully connected, orange while partly connected, red when disconnected
            val indicatorColor = if (status.connected && status.percent >= 100) {
                // Green is used only when connected is true and percent is at least 100. Connected
                // at 60 percent gives orange. When disconnected, the colour is red whatever
                // percent holds.
                if (isDark) Color(0xFF32D74B) else Color(0xFF248A3D)
            } else if (status.connected) {
                Color(0xFFFF9500)
            } else {
                Color(0xFFFF3B30)
            }

            // A Surface with empty content still fills its 10dp circle with indicatorColor, which
            // draws the status dot.
            Surface(
                modifier = Modifier.size(10.dp),
                shape = CircleShape,
                color = indicatorColor
            ) {}

            Text(
                text = if (status.connected) "Connected (${status.percent}%)" else "Disconnected",
                color = colorScheme.onSurface,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // An empty detail adds no Text at all, so the Column holds only the status row and no
        // spacing is added below it.
        if (status.detail.isNotEmpty()) {
            // The detail is cut to its first 120 characters and then limited to two lines. A long
            // message can therefore be shortened by both limits.
            Text(
                text = status.detail.take(120),
                color = colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 11.sp,
                fontFamily = FontFamily.Monospace,
                maxLines = 2
            )
        }
    }
}

/**
 * Draws no background of its own. When selected, the text is white on whatever the caller places
 * behind it; otherwise it uses onSurface at 0.8 alpha.
 */
@Composable
internal fun SelectableLabel(colorScheme: ColorScheme, selected: Boolean, label: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            color = if (selected) Color.White else colorScheme.onSurface.copy(alpha = 0.8f),
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
