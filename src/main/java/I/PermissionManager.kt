package I

import android.content.SharedPreferences
import app.mesh.TypedHolder
import com.NakamaMesh.android.MainActivity

/**
 * The permission manager: TypedHolder kind 27 (app/mesh/TypedHolder.kt) holds its logic — the
 * Bluetooth and location permission list, the checks, the first-time flag and
 * buildPermissionRequests. This adds the two members its callers need besides.
 */
class PermissionManager(activity: MainActivity) : TypedHolder(activity) {
    /** The name ActionCallback (kind 3) asks by. */
    fun hasMissingPermissions(): Boolean = !hasAllPermissions()

    /** Sets the flag that isOnboardingPending reads; nothing else writes it. */
    fun completeOnboarding() = (secondary as SharedPreferences).edit().putBoolean("first_time_onboarding_complete", true).apply()
}
