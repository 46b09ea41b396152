/*
 * Holds onboarding state as private MutableStateFlows, each exposed read-only, plus a buffered
 * SharedFlow for messages; the setters below are the only writers. A StateFlow keeps only its
 * latest value and ignores a set equal to the current one, so a repeated status check that finds
 * no change does not notify collectors.
 */
package O1

import androidx.lifecycle.ViewModel
import app.permission.ui.BatteryOptimizationStatus
import app.permission.ui.BluetoothStatus
import app.permission.ui.LocationStatus
import app.permission.ui.SetupStep
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Onboarding state that MainActivity's content shows: the current step, each check's status, the
 * error message and whether a step is being checked; [events] are one-shot messages for the
 * activity (collected by LifecycleDestroyLambda while it is started).
 */
class MainViewModel : ViewModel() {
    /**
     * Starts at CHECKING until setCurrentStep is called; the three statuses below start ENABLED
     * and the three flags start false, before any check has run.
     */
    private val step = MutableStateFlow(SetupStep.CHECKING)
    val currentStep: StateFlow<SetupStep> = step.asStateFlow()

    private val bluetooth = MutableStateFlow(BluetoothStatus.ENABLED)
    val bluetoothStatus: StateFlow<BluetoothStatus> = bluetooth.asStateFlow()

    private val location = MutableStateFlow(LocationStatus.ENABLED)
    val locationStatus: StateFlow<LocationStatus> = location.asStateFlow()

    private val battery = MutableStateFlow(BatteryOptimizationStatus.ENABLED)
    val batteryOptimizationStatus: StateFlow<BatteryOptimizationStatus> = battery.asStateFlow()

    private val error = MutableStateFlow("")
    val errorMessage: StateFlow<String> = error.asStateFlow()

    private val loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loading.asStateFlow()

    private val bluetoothOn = MutableStateFlow(false)
    val isBluetoothEnabled: StateFlow<Boolean> = bluetoothOn.asStateFlow()

    private val locationOn = MutableStateFlow(false)
    val isLocationEnabled: StateFlow<Boolean> = locationOn.asStateFlow()

    private val batteryExempt = MutableStateFlow(false)
    val isBatteryOptimizationDisabled: StateFlow<Boolean> = batteryExempt.asStateFlow()

    /**
     * With no replay, a message sent while nothing collects is lost. With a collector, up to eight
     * messages wait in the buffer, and once it is full tryEmit drops the message instead of
     * suspending.
     */
    private val messages = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val events: SharedFlow<String> = messages.asSharedFlow()

    /** A new step ends the check that was loading. */
    fun setCurrentStep(value: SetupStep) {
        // Loading is cleared before the step changes, so a collector that sees the new step
        // already finds loading false.
        loading.value = false
        step.value = value
    }

    fun setBluetoothStatus(value: BluetoothStatus) { bluetooth.value = value }
    fun setLocationStatus(value: LocationStatus) { location.value = value }
    fun setBatteryOptimizationStatus(value: BatteryOptimizationStatus) { battery.value = value }
    fun setErrorMessage(value: String) { error.value = value }
    fun setLoading(value: Boolean) { loading.value = value }
    fun setBluetoothEnabled(value: Boolean) { bluetoothOn.value = value }
    fun setLocationEnabled(value: Boolean) { locationOn.value = value }
    fun setBatteryOptimizationDisabled(value: Boolean) { batteryExempt.value = value }
    /**
     * tryEmit never suspends, so this can be called from non-coroutine code such as callbacks.
     */
    fun showMessage(text: String) { messages.tryEmit(text) }
}
