package app.ble.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.core.Utils
import app.tasks.DispatchRunnable
import com.NakamaMesh.android.R as AppR
import com.NakamaMesh.android.nostr.LocationNotesManager
import com.NakamaMesh.android.nostr.NostrProofOfWork
import com.NakamaMesh.android.ui.GeohashPickerActivity
import tor.TorManager

private val GEOHASH_CHANNEL = Regex("#[0-9bcdefghjkmnpqrstuvwxyz]{1,12}")

/**
 * The settings sheet that the chat opens: background mesh, performance mode and Tor (TorSettingsContent), the
 * proof-of-work difficulty (MiningStatus), and the location channel: the open one when [channel] is a geohash
 * ("#u4pru"), the picker, whose geohash goes to [onGeohash], and a note to send there.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsSheet(channel: String?, onGeohash: (String) -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val colors = MaterialTheme.colorScheme
    val isDark = colors.background.luminance() < 0.5f
    val background = remember { R.b_2.s(Utils.prefs?.getBoolean("background_enabled", false) ?: false) }
    remember { performanceMode.setValue(Utils.prefs?.getBoolean(PERFORMANCE_MODE, false) ?: false) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) result.data?.getStringExtra(GeohashPickerActivity.EXTRA_GEOHASH)?.let(onGeohash)
    }
    val geohash = channel?.takeIf { GEOHASH_CHANNEL.matches(it) }?.substring(1)
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // Tor's row shows StatusContent over TorManager.status (dark or light green): the slots that
            // TorSettingsContent calls expanded and showDetails.
            TorSettingsContent(context, O.N_2.of(colors), TorManager.mode, true, background, performanceMode, isDark, TorManager.status)
                .invoke(R.o_2.of(currentComposer), 0)
            MiningStatus(colors, isDark, NostrProofOfWork.difficulty)
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(AppR.string.location_channel) + ": " + (geohash?.let { "#$it" } ?: stringResource(AppR.string.no_location_channel)))
                Button({ picker.launch(pickerIntent(context, geohash)) }) { Text(stringResource(AppR.string.choose_location)) }
                if (geohash != null) LocationNote(geohash)
            }
        }
    }
}

/** Opens at the phone's last known place, when it may tell. */
private fun pickerIntent(context: Context, geohash: String?): Intent {
    val place = runCatching { context.getSystemService(LocationManager::class.java).getLastKnownLocation(LocationManager.NETWORK_PROVIDER) }.getOrNull()
    return Intent(context, GeohashPickerActivity::class.java).putExtra(GeohashPickerActivity.EXTRA_GEOHASH, geohash)
        .putExtra(GeohashPickerActivity.EXTRA_PRECISION, geohash?.length ?: 5)
        .putExtra(GeohashPickerActivity.EXTRA_LATITUDE, place?.latitude ?: 0.0).putExtra(GeohashPickerActivity.EXTRA_LONGITUDE, place?.longitude ?: 0.0)
}

@Composable
private fun LocationNote(geohash: String) {
    val context = LocalContext.current
    val notes = remember { LocationNotesManager(context) }
    val input = remember { R.b_2.s("") }
    OutlinedTextField(input.value as String, { input.value = it }, Modifier.fillMaxWidth(),
        label = { Text(stringResource(AppR.string.location_note_hint, "#$geohash")) })
    // (target, secondary, primary: a state, action): the overload that stores the input state as primary.
    Button({ DispatchedAction(notes, geohash, input, 4).run() }) { Text(stringResource(AppR.string.send_note)) }
    for ((where, text) in notes.notes) if (where == geohash) Text(text)
}

/**
 * The picker's body (GeohashPickerBody): the "#geohash" label and its clear button (PickerComposables kinds 1, 0), the map page, framed in
 * [borderColor], and the confirm button, which asks the page for its geohash (DispatchedAction case 3).
 */
@Composable
fun PickerBody(padding: PaddingValues, latitude: Double, longitude: Double, activity: GeohashPickerActivity, geohash: R.Y_2,
               webView: R.Y_2, borderColor: Long, precision: Int) {
    Column(Modifier.fillMaxSize().padding(padding)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            PickerComposables(geohash, 1).invoke(R.o_2.of(currentComposer), 0)
            PickerComposables(geohash, 0).invoke(R.o_2.of(currentComposer), 0)
        }
        AndroidView(
            factory = {
                WebView(it).apply {
                    settings.javaScriptEnabled = true
                    addJavascriptInterface(MapPageReports(activity, geohash), "Android")
                    loadDataWithBaseURL(null, mapPage(latitude, longitude, precision), "text/html", "utf-8", null)
                }
            },
            modifier = Modifier.weight(1f).fillMaxWidth().border(2.dp, Color(borderColor.toULong())),
            update = { StateSetterLambda(webView, 2).invoke(it) },
        )
        // (target, secondary, primary: a state, action): primary is the WebView holder, secondary the geohash.
        Button({ DispatchedAction(activity, geohash, webView, 3).run() }, Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(AppR.string.use_location))
        }
    }
}

/** The map page's reports (its "Android" object), from the page's thread: the geohash at its centre, shown on the UI thread. */
class MapPageReports(private val activity: GeohashPickerActivity, private val geohash: R.Y_2) {
    @JavascriptInterface
    fun onGeohash(value: String) = activity.runOnUiThread(DispatchRunnable(4, value, geohash))
}

/** A map without tiles (no outside server): the geohash cell at the centre; dragging moves the centre. */
private fun mapPage(latitude: Double, longitude: Double, precision: Int) = """<html><body style="margin:0;font:18px monospace">
<div id="m" style="position:fixed;top:0;bottom:0;left:0;right:0;display:flex;align-items:center;justify-content:center"></div><script>
var lat=$latitude,lon=$longitude,p=$precision,B='0123456789bcdefghjkmnpqrstuvwxyz',sx=null,sy;
function enc(){var a=[-90,90],o=[-180,180],h='',n=0,c=0,e=1;while(h.length<p){var r=e?o:a,v=e?lon:lat,m=(r[0]+r[1])/2;
if(v>=m){c=c*2+1;r[0]=m}else{c=c*2;r[1]=m}e=!e;if(++n==5){h+=B[c];n=0;c=0}}return h}
function show(){var g=enc();document.getElementById('m').textContent=lat.toFixed(4)+', '+lon.toFixed(4)+' #'+g;if(window.Android)Android.onGeohash(g)}
window.getGeohash=enc;
onpointerdown=function(e){sx=e.clientX;sy=e.clientY};onpointerup=function(){sx=null};
onpointermove=function(e){if(sx==null)return;var k=360/Math.pow(2,2.5*p)/50;lon=Math.max(-180,Math.min(180,lon-(e.clientX-sx)*k));
lat=Math.max(-90,Math.min(90,lat+(e.clientY-sy)*k));sx=e.clientX;sy=e.clientY;show()};show();
</script></body></html>"""
