package com.NakamaMesh.android

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.noise.DisposableResult
import app.permission.ui.BluetoothStateReceiver
import app.permission.ui.BluetoothStatus
import app.permission.ui.NoOpReceiver
import app.permission.ui.SetupStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val adapter get() = app.getSystemService(BluetoothManager::class.java)!!.adapter
    private val permissions = arrayOf(
        Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
    )

    private fun phone(granted: Boolean = true, bluetooth: Boolean = true, location: Boolean = true, exempt: Boolean = true, onboarded: Boolean = true) {
        if (granted) shadowOf(app).grantPermissions(*permissions)
        shadowOf(adapter).setEnabled(bluetooth)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(location)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, exempt)
        app.getSharedPreferences("nakamamesh_permissions", Context.MODE_PRIVATE).edit()
            .putBoolean("first_time_onboarding_complete", onboarded).commit()
    }

    private fun afterRefresh() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private val started = mutableListOf<ActivityController<MainActivity>>()

    private fun start(refreshed: Boolean = true): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it; if (refreshed) afterRefresh() }

    /**
     * Ends the activities and runs what that posts: Compose's (static) snapshot-apply coroutine
     * left posted here would never run again, and later Compose tests would never get idle.
     */
    @After
    fun destroy() {
        started.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val MainActivity.step get() = viewModel.currentStep.value

    @Test
    fun freshInstallShowsLoadingThenThePermissionExplanation() {
        phone(granted = false, onboarded = false)
        val activity = start(refreshed = false).get()
        assertEquals(SetupStep.CHECKING, activity.step)
        assertTrue(activity.viewModel.isLoading.value)
        afterRefresh()
        assertEquals(SetupStep.PERMISSION_EXPLANATION, activity.step)
        assertFalse(activity.viewModel.isLoading.value)
    }

    @Test
    fun continueAsksForTheMissingPermissionsAndHandlesDeniedAndGranted() {
        phone(granted = false, bluetooth = false)
        val activity = start().get()
        assertEquals(SetupStep.PERMISSION_EXPLANATION, activity.step)
        activity.requestMissingPermissions()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(permissions.toSet(), request.requestedPermissions.toSet())
        val denied = IntArray(permissions.size) { PackageManager.PERMISSION_DENIED }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied)
        assertEquals(SetupStep.ERROR, activity.step)
        assertTrue(activity.viewModel.errorMessage.value.contains("BLUETOOTH_SCAN"))

        // Android takes one request at a time per activity: the granted answer comes on a new one.
        val next = start().get()
        next.requestMissingPermissions()
        shadowOf(app).grantPermissions(*permissions)
        val granted = shadowOf(next).lastRequestedPermission
        next.onRequestPermissionsResult(granted.requestCode, granted.requestedPermissions, IntArray(permissions.size))
        assertEquals(SetupStep.BLUETOOTH_CHECK, next.step)
    }

    @Test
    fun bluetoothOffShowsTheBluetoothStepAndTurningItOnMovesOn() {
        phone(bluetooth = false)
        val activity = start().get()
        assertEquals(SetupStep.BLUETOOTH_CHECK, activity.step)
        assertEquals(BluetoothStatus.DISABLED, activity.viewModel.bluetoothStatus.value)
        activity.enableBluetooth()
        assertTrue(activity.viewModel.isLoading.value)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.action)
        shadowOf(adapter).setEnabled(true)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(SetupStep.COMPLETE, activity.step)
    }

    @Test
    fun stateReceiverReportsOnAndOffAndItsResultUnregistersIt() {
        phone(bluetooth = false)
        val activity = start().get()
        val seen = mutableListOf<BluetoothStatus>()
        val receiver = BluetoothStateReceiver({ seen += it }, activity.bluetoothStatusManager)
        activity.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        fun send(state: Int) = activity.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state))
        send(BluetoothAdapter.STATE_TURNING_ON)
        send(BluetoothAdapter.STATE_ON)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(BluetoothStatus.ENABLED), seen)
        assertEquals(BluetoothStatus.ENABLED, activity.viewModel.bluetoothStatus.value)

        DisposableResult(5, activity, receiver).dispose()
        DisposableResult(5, activity, NoOpReceiver()).dispose()
        send(BluetoothAdapter.STATE_OFF)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(BluetoothStatus.ENABLED), seen)
    }

    @Test
    fun locationOffShowsTheLocationStepAndIsRecheckedOnReturn() {
        phone(location = false)
        val controller = start()
        val activity = controller.get()
        assertEquals(SetupStep.LOCATION_CHECK, activity.step)
        activity.enableLocation()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        controller.pause().resume()
        assertTrue(activity.viewModel.isLoading.value)
        afterRefresh()
        assertEquals(SetupStep.COMPLETE, activity.step)
    }

    @Test
    fun batteryOptimisationOnFirstRunShowsItsStepWhoseRetryAndSkipWork() {
        phone(exempt = false, onboarded = false)
        val activity = start().get()
        activity.requestMissingPermissions()
        assertEquals(SetupStep.BATTERY_OPTIMIZATION_CHECK, activity.step)
        activity.recheck()
        assertEquals(SetupStep.BATTERY_OPTIMIZATION_CHECK, activity.step)
        activity.skipBatteryOptimization()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SetupStep.COMPLETE, activity.step)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Battery optimisation stays on"))
        assertFalse(activity.permissionManager.isOnboardingPending())
    }

    @Test
    fun retryAfterDisablingOptimisationCompletes() {
        phone(exempt = false, onboarded = false)
        val activity = start().get()
        activity.requestMissingPermissions()
        activity.disableBatteryOptimization()
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(activity).nextStartedActivity.action)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        activity.recheck()
        assertEquals(SetupStep.COMPLETE, activity.step)
    }

    @Test
    fun failureShowsTheErrorWithItsMessageAndRetryLeavesIt() {
        phone()
        val activity = start().get()
        MainActivity.handleFailure(activity, "Bluetooth is not supported on this device")
        assertEquals(SetupStep.ERROR, activity.step)
        assertEquals("Bluetooth is not supported on this device", activity.viewModel.errorMessage.value)
        activity.recheck()
        assertEquals(SetupStep.COMPLETE, activity.step)
    }
}
