package E0

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.core.location.LocationManagerCompat
import app.permission.ui.LocationStatus

/** Location services for onboarding (Android needs them on to scan for Bluetooth devices). */
class LocationStatusManager(private val context: Context, private val onLocationFailed: (String) -> Any?) {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    val status: LocationStatus
        get() = when {
            locationManager == null -> LocationStatus.NOT_AVAILABLE
            LocationManagerCompat.isLocationEnabled(locationManager) -> LocationStatus.ENABLED
            else -> LocationStatus.DISABLED
        }

    /** Opens the location settings; the activity re-checks when it resumes. */
    fun requestEnableLocation() {
        try {
            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } catch (e: ActivityNotFoundException) {
            onLocationFailed("Location settings are not available: ${e.message}")
        }
    }
}
