/*
 * Drives first-run setup and gates the app on the phone's state. onCreate builds the permission,
 * Bluetooth, location and battery managers and the permission launcher, then hands rendering to
 * MainScreen, which draws whatever step the view model holds. recheck walks the requirements in a
 * fixed order, writing each status into the view model and stopping at the first one that needs
 * the user. Only when every check passes does completeOnboarding record the finish and switch to
 * COMPLETE. Resumes on a checking or device step schedule a delayed refresh that a pause cancels.
 * Manager failures and denied permissions end at the ERROR step through handleFailure.
 */
package com.NakamaMesh.android

import B.BatteryOptimizationManager
import D1.BluetoothStatusManager
import E0.LocationStatusManager
import I.PermissionManager
import O1.MainViewModel
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.lifecycle.lifecycleScope
import app.core.Utils
import app.input.ActionCallback
import app.ble.ui.NostrSession
import app.main.delayedActivityRefresh
import app.main.lifecycleDestroyLambda
import app.permission.ui.BatteryOptimizationStatus
import app.permission.ui.BluetoothStatus
import app.permission.ui.LocationStatus
import app.permission.ui.SetupStep
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The app's entry point. Onboarding runs permissions -> Bluetooth -> location -> battery
 * optimisation (first run only) -> done; [viewModel] holds the step that [MainScreen] shows, and
 * the screens' buttons call the handlers below. A step is re-checked 500 ms after each resume
 * (the phone's state may have changed in a system screen), with the loading state shown meanwhile.
 */
class MainActivity : ComponentActivity() {
    /**
     * The step, statuses and loading flag live in this activity-scoped view model, so a
     * configuration change keeps the current step.
     */
    val viewModel: MainViewModel by viewModels()
    /**
     * These four managers are set in onCreate; reading one earlier, including from MainScreen,
     * throws because they are lateinit.
     */
    lateinit var bluetoothStatusManager: BluetoothStatusManager
    lateinit var locationStatusManager: LocationStatusManager
    lateinit var batteryOptimizationManager: BatteryOptimizationManager
    lateinit var permissionManager: PermissionManager
    private lateinit var permissionRequest: ActivityResultLauncher<Array<String>>
    /**
     * Holds the latest delayed refresh; each qualifying resume replaces it, and onPause cancels
     * it.
     */
    private var refreshJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.init(this)
        tor.TorManager.restore()
        // The managers' failures: ActionCallback kinds 3 (Bluetooth), 4 (location), 5 (battery); 6 denied permissions.
        permissionManager = PermissionManager(this)
        // The manager gets the view model's setter and recheck, so it can push a new status and
        // start a fresh pass through the steps on its own.
        bluetoothStatusManager = BluetoothStatusManager(this, viewModel::setBluetoothStatus, ::recheck, ActionCallback(1, this, MainActivity::class.java, "onBluetoothFailed", "onBluetoothFailed(Ljava/lang/String;)V", 0, 3))
        locationStatusManager = LocationStatusManager(this, ActionCallback(1, this, MainActivity::class.java, "onLocationFailed", "onLocationFailed(Ljava/lang/String;)V", 0, 4))
        batteryOptimizationManager = BatteryOptimizationManager(this, ActionCallback(1, this, MainActivity::class.java, "onBatteryFailed", "onBatteryFailed(Ljava/lang/String;)V", 0, 5))
        // Registered during onCreate because an activity result launcher has to be registered
        // before the activity starts; the callback gets each requested permission mapped to
        // whether it was granted.
        permissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            val denied = results.filterValues { !it }.keys
            // With nothing denied the steps continue from the top. Otherwise each denied name
            // keeps only the text after its last dot, joined with ", ", so
            // "android.permission.BLUETOOTH_SCAN" is reported as "BLUETOOTH_SCAN".
            if (denied.isEmpty()) recheck()
            else ActionCallback(1, this, MainActivity::class.java, "handleFailure", "handleFailure(Ljava/lang/String;)V", 0, 6)
                .invoke("Permissions denied: " + denied.joinToString { it.substringAfterLast('.') })
        }
        // MainScreen reads the view model and permissionManager, so it is set only after the
        // managers exist.
        setContent { MaterialTheme { MainScreen(this) } }
        lifecycleScope.launch { lifecycleDestroyLambda(this@MainActivity) }
    }

    override fun onResume() {
        super.onResume()
        // Only CHECKING and the three device steps are refreshed on resume; the explanation, error
        // and complete steps stay as they are.
        val step = viewModel.currentStep.value
        if (step == SetupStep.CHECKING || step in DEVICE_STEPS) {
            // Loading is switched on before the delayed job starts, so the screen shows the
            // loading state while it waits.
            viewModel.setLoading(true)
            refreshJob = lifecycleScope.launch { delayedActivityRefresh(this@MainActivity) }
        }
    }

    override fun onPause() {
        // The job is cancelled before super.onPause, so a refresh still waiting is dropped rather
        // than run while the activity is paused.
        refreshJob?.cancel()
        super.onPause()
    }

    /** Re-checks the shown step: at the start, a first run begins with the permission explanation. */
    fun refresh() {
        when (viewModel.currentStep.value) {
            // While onboarding is pending, the explanation is shown even when nothing is missing;
            // after that the first resume goes straight into the checks.
            SetupStep.CHECKING -> if (permissionManager.isOnboardingPending()) proceedToPermissionExplanation() else recheck()
            in DEVICE_STEPS -> recheck()
            else -> viewModel.setLoading(false)
        }
    }

    /** Runs the checks in order and stops at the first step that needs the user. */
    fun recheck() {
        // Each return of a setter call both sets the step and ends the pass, so later checks never
        // run while an earlier requirement fails.
        if (permissionManager.hasMissingPermissions()) return proceedToPermissionExplanation()
        val bluetooth = bluetoothStatusManager.status
        // Each status is stored before it is tested, so the step screen can show why the pass
        // stopped there.
        viewModel.setBluetoothStatus(bluetooth)
        viewModel.setBluetoothEnabled(bluetooth == BluetoothStatus.ENABLED)
        if (bluetooth != BluetoothStatus.ENABLED) return viewModel.setCurrentStep(SetupStep.BLUETOOTH_CHECK)
        val location = locationStatusManager.status
        viewModel.setLocationStatus(location)
        viewModel.setLocationEnabled(location == LocationStatus.ENABLED)
        if (location != LocationStatus.ENABLED) return viewModel.setCurrentStep(SetupStep.LOCATION_CHECK)
        val exempt = batteryOptimizationManager.isOptimizationDisabled()
        viewModel.setBatteryOptimizationStatus(if (exempt) BatteryOptimizationStatus.DISABLED else BatteryOptimizationStatus.ENABLED)
        viewModel.setBatteryOptimizationDisabled(exempt)
        // A phone that is not exempt stops here only while onboarding is pending; on later runs it
        // passes straight to completion with optimisation still on.
        if (!exempt && permissionManager.isOnboardingPending()) return viewModel.setCurrentStep(SetupStep.BATTERY_OPTIMIZATION_CHECK)
        completeOnboarding()
    }

    fun proceedToPermissionExplanation() = viewModel.setCurrentStep(SetupStep.PERMISSION_EXPLANATION)

    /** Continue on the explanation: asks for what is missing; the answer re-checks or fails. */
    fun requestMissingPermissions() {
        val missing = permissionManager.getMissingPermissions()
        // If everything was granted meanwhile, for example in system settings, the system dialog
        // is skipped and the checks run again.
        if (missing.isEmpty()) recheck() else permissionRequest.launch(missing.toTypedArray())
    }

    fun enableBluetooth() {
        viewModel.setLoading(true)
        bluetoothStatusManager.requestEnableBluetooth()
    }

    fun enableLocation() = locationStatusManager.requestEnableLocation()

    fun disableBatteryOptimization() = batteryOptimizationManager.requestDisableOptimization()

    /**
     * Skipping completes at once without another recheck, so the stored battery status stays as
     * the last check set it.
     */
    fun skipBatteryOptimization() {
        viewModel.showMessage("Battery optimisation stays on: the mesh may pause in the background")
        completeOnboarding()
    }

    fun openAppSettings() {
        // Opens this app's own details page in system settings, addressed by a package URI built
        // from packageName.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
    }

    private fun completeOnboarding() {
        // Completion is recorded with the permission manager first, then the session is obtained
        // with the same call ChatScreen makes, and the step changes last.
        permissionManager.completeOnboarding()
        NostrSession.getInstance(this)
        viewModel.setCurrentStep(SetupStep.COMPLETE)
    }

    companion object {
        /**
         * Shared by onResume and refresh to decide which steps are checked again.
         */
        private val DEVICE_STEPS = setOf(SetupStep.BLUETOOTH_CHECK, SetupStep.LOCATION_CHECK, SetupStep.BATTERY_OPTIMIZATION_CHECK)

        /** Compose's class-stability marker, read by ActionFunction. */
        @JvmField
        val initMarker = 0

        /** Shows [message] on the error step. */
        @JvmStatic
        fun handleFailure(activity: MainActivity, message: String) {
            Log.e("MainActivity", "Onboarding failed: $message")
            // The message is stored before the step changes, so the error screen has it when it
            // first appears.
            activity.viewModel.setErrorMessage(message)
            activity.viewModel.setCurrentStep(SetupStep.ERROR)
        }
    }
}
