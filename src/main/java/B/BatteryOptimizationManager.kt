package B

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings

/** Battery optimisation for onboarding: whether the app is exempt, and the system request to exempt it. */
class BatteryOptimizationManager(private val context: Context, private val onBatteryFailed: (String) -> Any?) {
    fun isOptimizationDisabled(): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)

    /** Opens the system request; the activity re-checks when it resumes. */
    fun requestDisableOptimization() {
        try {
            context.startActivity(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName)))
        } catch (e: Exception) {
            onBatteryFailed("Could not open the battery optimisation request: ${e.message}")
        }
    }
}
