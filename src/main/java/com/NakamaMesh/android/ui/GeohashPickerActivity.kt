package com.NakamaMesh.android.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.ble.ui.GeohashPickerContent
import kotlin.jvm.internal.Ref

/**
 * The geohash picker: a map page (a WebView) under the picked "#geohash" and a confirm button (GeohashPickerContent).
 * Extras: [EXTRA_GEOHASH] (the current one), [EXTRA_PRECISION] (1..12), [EXTRA_LATITUDE]/[EXTRA_LONGITUDE] (where the
 * map opens). Confirming returns the page's geohash as [EXTRA_GEOHASH] with RESULT_OK.
 */
class GeohashPickerActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val geohash = Ref.ObjectRef<Any?>().apply { element = intent.getStringExtra(EXTRA_GEOHASH) }
        val latitude = Ref.DoubleRef().apply { element = intent.getDoubleExtra(EXTRA_LATITUDE, 0.0) }
        val longitude = Ref.DoubleRef().apply { element = intent.getDoubleExtra(EXTRA_LONGITUDE, 0.0) }
        val content = GeohashPickerContent(geohash, intent.getIntExtra(EXTRA_PRECISION, 5), latitude, longitude, this, 0)
        setContent { content.invoke(R.o_2.of(currentComposer), 0) }
    }

    /** The confirmed geohash (GeohashCallback), handed back to the caller. */
    fun finishWith(geohash: String) {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_GEOHASH, geohash))
        finish()
    }

    companion object {
        const val EXTRA_GEOHASH = "geohash"
        const val EXTRA_PRECISION = "precision"
        const val EXTRA_LATITUDE = "latitude"
        const val EXTRA_LONGITUDE = "longitude"

        /** Read by the code to load the class (under both names). */
        @JvmField val x = 0
        @JvmField val initMarker = 0
    }
}
