package app.ble.ui

import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState
import com.NakamaMesh.android.ui.GeohashPickerActivity

/**
 * The picker page's answer to window.getGeohash() (DispatchedAction case 3): a JSON value, e.g. "\"u4pru\"", or null
 * while the page has none. A geohash is shown and returned to the picker's caller; anything else is ignored.
 */
class GeohashCallback(private val activity: GeohashPickerActivity, private val geohash: MutableState<Any?>) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        val text = value?.trim()?.removeSurrounding("\"")?.lowercase()
        if (text.isNullOrEmpty() || !text.all { it in BASE32 }) return
        geohash.value = text
        activity.finishWith(text)
    }

    private companion object {
        const val BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz"
    }
}
