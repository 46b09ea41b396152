package com.NakamaMesh.android

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.main.MultiActionLambda
import R.Y_2 as StateStandIn
import R.o_2 as ComposerStandIn
import d0.p_2 as ModifierStandIn
import app.permission.ui.PermissionScreensKt
import app.permission.ui.SetupStep

/**
 * The root content: the onboarding screen of PermissionScreensKt for the view model's step (the
 * loading screen while the start is checked); COMPLETE shows the chat, which the chat issue
 * fills. While it shows, the Bluetooth state receiver (MultiActionLambda kind 0) reports the
 * adapter's changes: turning Bluetooth on at the Bluetooth step checks the steps again.
 */
@Composable
fun MainScreen(activity: MainActivity) {
    val viewModel = activity.viewModel
    val step by viewModel.currentStep.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val stepHolder = remember { mutableStateOf<Any?>(step) }
    SideEffect { stepHolder.value = step }
    val watcher = remember { MultiActionLambda(activity, activity, StateStandIn(stepHolder), 0) }
    DisposableEffect(Unit) { watcher(this) as DisposableEffectResult }

    val composer = ComposerStandIn.of(currentComposer)
    val modifier = ModifierStandIn.of(Modifier.fillMaxSize())
    when (step) {
        SetupStep.CHECKING -> PermissionScreensKt.LoadingContent(modifier, composer, 0)
        SetupStep.PERMISSION_EXPLANATION -> {
            val permissions = remember { activity.permissionManager.buildPermissionRequests() }
            PermissionScreensKt.PermissionListContent(modifier, permissions, callback(activity::requestMissingPermissions), composer, 0)
        }
        SetupStep.BLUETOOTH_CHECK -> PermissionScreensKt.BluetoothStatusContent(
            modifier, viewModel.bluetoothStatus.collectAsState().value,
            callback(activity::enableBluetooth), callback(activity::recheck), loading, composer, 0,
        )
        SetupStep.LOCATION_CHECK -> PermissionScreensKt.LocationStatusContent(
            modifier, viewModel.locationStatus.collectAsState().value,
            callback(activity::enableLocation), callback(activity::recheck), loading, composer, 0,
        )
        SetupStep.BATTERY_OPTIMIZATION_CHECK -> PermissionScreensKt.PermissionStatusContent(
            modifier, viewModel.batteryOptimizationStatus.collectAsState().value,
            callback(activity::disableBatteryOptimization), callback(activity::recheck), callback(activity::skipBatteryOptimization),
            loading, composer, 0,
        )
        SetupStep.ERROR -> PermissionScreensKt.ErrorContent(
            modifier, viewModel.errorMessage.collectAsState().value,
            callback(activity::recheck), callback(activity::openAppSettings), composer, 0,
        )
        SetupStep.COMPLETE -> app.ble.ui.ChatScreen(app.ble.ui.NostrSession.getInstance(activity))
    }
}

/** A screen's button action as the screens take it (a Function0), the same object on every recomposition. */
@Composable
private fun callback(action: () -> Unit): () -> Any? = remember(action) {
    object : () -> Any? {
        override fun invoke(): Any? = action()
    }
}
