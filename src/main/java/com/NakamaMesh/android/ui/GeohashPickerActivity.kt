package com.NakamaMesh.android.ui

import androidx.activity.ComponentActivity

/** The geohash channel picker (the settings issue fills it); DispatchRunnable's default kind sets its picked geohash. */
class GeohashPickerActivity : ComponentActivity() {
    companion object {
        /** Compose's class-stability marker, read by DispatchRunnable. */
        @JvmField
        val initMarker = 0
    }
}
