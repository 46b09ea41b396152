package app.ble.ui

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.tasks.DispatchRunnable
import com.NakamaMesh.android.R as AppR
import com.NakamaMesh.android.ui.GeohashPickerActivity

/**
 * The picker's body (GeohashPickerBody): the "#geohash" label and its clear button (PickerComposables kinds 1, 0), the map page, framed in
 * [borderColor], and the confirm button, which asks the page for its geohash (DispatchedAction case 3).
 */
@Composable
fun PickerBody(padding: PaddingValues, latitude: Double, longitude: Double, activity: GeohashPickerActivity, geohash: R.Y_2<*>,
               webView: R.Y_2<Any?>, borderColor: Long, precision: Int) {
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
        Button({ DispatchedAction(activity, geohash, webView, 3).invoke() }, Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(AppR.string.use_location))
        }
    }
}

/** The map page's reports (its "Android" object), from the page's thread: the geohash at its centre, shown on the UI thread. */
class MapPageReports(private val activity: GeohashPickerActivity, private val geohash: R.Y_2<*>) {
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
