package I

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.NakamaMesh.android.MainActivity

/**
 * The permission manager: TypedHolder kind 27 (app/mesh/TypedHolder.kt) holds its logic — the
 * Bluetooth and location permission list, the checks, the first-time flag and
 * buildPermissionRequests. Once TypedHolder.kt builds this becomes
 * `class PermissionManager(activity: MainActivity) : TypedHolder(activity)` (TypedHolder made
 * open) and the three members marked "until then" go.
 */
class PermissionManager(private val activity: MainActivity) {
    private val prefs = activity.getSharedPreferences("nakamamesh_permissions", Context.MODE_PRIVATE)

    /** Until then: TypedHolder.getMissingPermissions over the companion's bluetoothAndLocationPermissions. */
    fun getMissingPermissions(): ArrayList<String> {
        val bluetooth = if (Build.VERSION.SDK_INT >= 31) {
            listOf(Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        } else {
            listOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        }
        val all = bluetooth + Manifest.permission.ACCESS_COARSE_LOCATION + Manifest.permission.ACCESS_FINE_LOCATION
        return all.filterTo(ArrayList()) { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
    }

    /** Until then: TypedHolder.hasAllPermissions. */
    fun hasAllPermissions(): Boolean = getMissingPermissions().isEmpty()

    /** Until then: TypedHolder.isOnboardingPending. */
    fun isOnboardingPending(): Boolean = !prefs.getBoolean(ONBOARDING_COMPLETE, false)

    /** The name ActionCallback (kind 3) asks by. */
    fun hasMissingPermissions(): Boolean = !hasAllPermissions()

    /** Sets the flag that isOnboardingPending reads; nothing else writes it. */
    fun completeOnboarding() = prefs.edit().putBoolean(ONBOARDING_COMPLETE, true).apply()

    private companion object {
        const val ONBOARDING_COMPLETE = "first_time_onboarding_complete"
    }
}
