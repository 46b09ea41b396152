package app.ble.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.Utils
import com.NakamaMesh.android.R as AppR
import com.NakamaMesh.android.nostr.LocationNotesManager
import com.NakamaMesh.android.nostr.NostrProofOfWork
import com.NakamaMesh.android.ui.GeohashPickerActivity
import tor.TorManager

private val GEOHASH_CHANNEL = Regex("#[0-9bcdefghjkmnpqrstuvwxyz]{1,12}")

/**
 * The settings sheet that the chat opens: background mesh, performance mode and Tor (TorSettingsContent), the
 * proof-of-work difficulty (MiningStatus), and the location channel: the open one when [channel] is a geohash
 * ("#u4pru"), the picker, whose geohash goes to [onGeohash], and a note to send there. Focusing the note's field
 * expands the sheet and scrolls its list to the last item (ControlCallback kind 0, ExpandAndRefreshJob).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsSheet(channel: String?, onGeohash: (String) -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val colors = MaterialTheme.colorScheme
    val isDark = colors.background.luminance() < 0.5f
    val background = remember { R.b_2.s(Utils.prefs?.getBoolean("background_enabled", false) ?: false) }
    remember { performanceMode.value = Utils.prefs?.getBoolean(PERFORMANCE_MODE, false) ?: false }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) result.data?.getStringExtra(GeohashPickerActivity.EXTRA_GEOHASH)?.let(onGeohash)
    }
    val geohash = channel?.takeIf { GEOHASH_CHANNEL.matches(it) }?.substring(1)
    val sheet = rememberModalBottomSheetState()
    val list = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val focused: R.Y_2<Any?> = remember { R.b_2.s(false) }
    val onFocus = remember { ControlCallback(scope, focused, O.J1_2(sheet), A.D_2(list), 0) }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheet) {
        LazyColumn(state = list) {
            // Tor's row shows StatusContent over TorManager.status (dark or light green): the slots that
            // TorSettingsContent calls torStatus and isDark.
            item {
                TorSettingsContent(context, O.N_2.of(colors), TorManager.mode, true, background, performanceMode, isDark, TorManager.status)
                    .invoke(R.o_2.of(currentComposer), 0)
            }
            item { MiningStatus(colors, isDark, NostrProofOfWork.difficulty) }
            item {
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(AppR.string.location_channel) + ": " + (geohash?.let { "#$it" } ?: stringResource(AppR.string.no_location_channel)))
                    Button({ picker.launch(pickerIntent(context, geohash)) }) { Text(stringResource(AppR.string.choose_location)) }
                    if (geohash != null) LocationNote(geohash, Modifier.onFocusChanged { onFocus.invoke(i0.s_2(it)) })
                }
            }
        }
    }
}

/** The chat header's way into the settings: a button that opens [SettingsSheet] over the chat's [channel]. */
@Composable
fun SettingsButton(channel: String?, onGeohash: (String) -> Unit) {
    var open by remember { mutableStateOf(false) }
    IconButton({ open = true }) { Icon(Icons.Filled.Settings, stringResource(AppR.string.settings)) }
    if (open) SettingsSheet(channel, onGeohash) { open = false }
}

/** Opens at the phone's last known place, when it may tell. */
private fun pickerIntent(context: Context, geohash: String?): Intent {
    val place = runCatching { context.getSystemService(LocationManager::class.java)!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) }.getOrNull()
    return Intent(context, GeohashPickerActivity::class.java).putExtra(GeohashPickerActivity.EXTRA_GEOHASH, geohash)
        .putExtra(GeohashPickerActivity.EXTRA_PRECISION, geohash?.length ?: 5)
        .putExtra(GeohashPickerActivity.EXTRA_LATITUDE, place?.latitude ?: 0.0).putExtra(GeohashPickerActivity.EXTRA_LONGITUDE, place?.longitude ?: 0.0)
}

@Composable
private fun LocationNote(geohash: String, fieldModifier: Modifier) {
    val context = LocalContext.current
    val notes = remember { LocationNotesManager.getInstance(context) }
    remember(geohash) { notes.subscribe(geohash) }
    val input: R.Y_2<Any?> = remember { R.b_2.s("") }
    OutlinedTextField(input.value as String, { input.value = it }, fieldModifier.fillMaxWidth(),
        label = { Text(stringResource(AppR.string.location_note_hint, "#$geohash")) })
    // (target, secondary, primary: a StateCell, action): the overload that stores the input state as primary.
    Button({ DispatchedAction(notes, geohash, input, 4).invoke() }) { Text(stringResource(AppR.string.send_note)) }
    for ((where, text) in notes.notes) if (where == geohash) Text(text)
}
