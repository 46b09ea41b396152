package com.NakamaMesh.android

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.permission.ui.BluetoothStatus
import app.permission.ui.SetupStep

/**
 * The root content: the screen for the view model's step. Plain placeholders for now; the
 * onboarding screens of PermissionScreensKt take their place (PermissionListContent with
 * permissionManager.buildPermissionRequests(), BluetoothStatusContent, LocationStatusContent,
 * PermissionStatusContent, ErrorContent, LoadingContent), and COMPLETE shows the chat.
 */
@Composable
fun MainScreen(activity: MainActivity) {
    val viewModel = activity.viewModel
    val step by viewModel.currentStep.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    Column(Modifier.padding(24.dp)) {
        Text(stringResource(R.string.app_name))
        if (loading) Text(stringResource(R.string.loading))
        when (step) {
            SetupStep.CHECKING -> {}
            SetupStep.PERMISSION_EXPLANATION -> Action(R.string.grant_permissions, activity::requestMissingPermissions)
            SetupStep.BLUETOOTH_CHECK ->
                if (viewModel.bluetoothStatus.collectAsState().value == BluetoothStatus.NOT_SUPPORTED) Text(stringResource(R.string.bluetooth_error_title))
                else Action(R.string.bluetooth_enable_title, activity::enableBluetooth)
            SetupStep.LOCATION_CHECK -> Action(R.string.location_enable_title, activity::enableLocation)
            SetupStep.BATTERY_OPTIMIZATION_CHECK -> {
                Text(stringResource(R.string.battery_subtitle))
                Action(R.string.battery_icon, activity::disableBatteryOptimization)
                Action(R.string.try_again, activity::recheck)
                Action(R.string.not_now, activity::skipBatteryOptimization)
            }
            SetupStep.ERROR -> {
                Text(viewModel.errorMessage.collectAsState().value)
                Action(R.string.try_again, activity::recheck)
                Action(R.string.open_settings, activity::openAppSettings)
            }
            SetupStep.COMPLETE -> app.ble.ui.ChatScreen(app.ble.ui.NostrSession.getInstance(activity))
        }
    }
}

@Composable
private fun Action(label: Int, onClick: () -> Unit) = Button(onClick) { Text(stringResource(label)) }
