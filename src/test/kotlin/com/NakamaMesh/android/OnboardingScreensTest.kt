/*
 * Drives MainActivity's onboarding through Robolectric shadows and reads each screen by its text.
 * Each test first calls phone() to set permissions, Bluetooth, location, battery exemption and the
 * onboarding flag, then moves the main looper forward so the activity's check runs. Buttons are
 * pressed with click(), which waits for Compose to settle. answer() feeds a permission result back
 * into the activity the way the system would. Where the flow has to end, the test reads the view
 * model's current step directly.
 */
package com.NakamaMesh.android

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.permission.ui.SetupStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

/** Onboarding as the user meets it: MainActivity's screen for the phone's state, and its buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OnboardingScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter, so every use asks the Bluetooth manager for the adapter again. The !!
     * fails the test if the manager is missing.
     */
    private val adapter get() = app.getSystemService(BluetoothManager::class.java)!!.adapter
    /**
     * These are the five permissions the activity must ask for in a single request. answer()
     * checks that the requested set matches exactly, ignoring order.
     */
    private val permissions = arrayOf(
        Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
    )

    /** Sets the phone's state, then lets MainActivity's check (500 ms after it resumes) run. */
    private fun phone(granted: Boolean = true, bluetooth: Boolean = true, location: Boolean = true, exempt: Boolean = true, onboarded: Boolean = true) {
        // All five are granted or denied together, so these tests never produce a partly granted
        // state.
        if (granted) shadowOf(app).grantPermissions(*permissions) else shadowOf(app).denyPermissions(*permissions)
        shadowOf(adapter).setEnabled(bluetooth)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(location)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, exempt)
        // commit() writes synchronously, so the flag is stored before the looper is advanced
        // below.
        app.getSharedPreferences("nakamamesh_permissions", Context.MODE_PRIVATE).edit()
            .putBoolean("first_time_onboarding_complete", onboarded).commit()
        // idleFor moves the paused looper's clock forward as well as running queued work, so
        // delayed work posted by the activity runs here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * Waiting for idle lets recomposition after the click finish before the next assertion.
     */
    private fun click(text: String) = rule.onNodeWithText(text).performClick().also { rule.waitForIdle() }
    /**
     * substring = true lets a test match part of a longer line of text.
     */
    private fun shows(text: String) = rule.onNodeWithText(text, substring = true).assertExists()
    private val step get() = rule.activity.viewModel.currentStep.value

    /** Answers the last permission request: every permission granted or denied. */
    private fun answer(granted: Boolean) {
        val request = shadowOf(rule.activity).lastRequestedPermission
        assertEquals(permissions.toSet(), request.requestedPermissions.toSet())
        // Only a granted answer changes the shadow's grants. After a denial, the permissions stay
        // denied as phone() left them, so checkSelfPermission agrees with the result array.
        if (granted) shadowOf(app).grantPermissions(*permissions)
        val result = IntArray(permissions.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        // The system's answer, as Activity receives it (it then takes the next request).
        val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", result)
        // dispatchRequestPermissionsResult is not public, so it is called by reflection. It gets
        // the activity's own request code, so the result reaches the activity's own handler.
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, rule.activity, "dispatchRequestPermissionsResult",
            ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode), ClassParameter.from(Intent::class.java, data))
        rule.waitForIdle()
    }

    /**
     * The loading text is checked before phone() lets the check run. With everything denied and
     * onboarding pending, four permission groups are listed. Denying leads to an error screen that
     * names BLUETOOTH_ADVERTISE. "Try again" returns to the list. Granting on the second attempt
     * moves on to the Bluetooth screen, because the adapter is still off.
     */
    @Test
    fun freshInstallShowsLoadingThenThePermissionListWhoseContinueHandlesDeniedAndGranted() {
        shows("Getting ready")
        phone(granted = false, bluetooth = false, onboarded = false)
        listOf("Nearby Devices", "Precise Location", "Notifications", "Battery Optimization").forEach(::shows)
        click("Continue")
        answer(granted = false)
        shows("Something went wrong")
        shows("Permissions denied: BLUETOOTH_ADVERTISE")
        shows("Open settings")
        click("Try again")
        click("Continue")
        answer(granted = true)
        shows("Turn on Bluetooth")
    }

    @Test
    fun bluetoothOffShowsItsScreenAndTurningTheAdapterOnMovesOn() {
        phone(bluetooth = false)
        shows("Why Bluetooth?")
        click("Enable Bluetooth")
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(rule.activity).nextStartedActivityForResult.intent.action)
        shadowOf(adapter).setEnabled(true)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        // The broadcast is delivered through the main looper, so without idle() the receiver would
        // not run before the step is read.
        shadowOf(Looper.getMainLooper()).idle()
        rule.waitForIdle()
        assertEquals(SetupStep.COMPLETE, step)
        rule.onNodeWithText("Why Bluetooth?").assertDoesNotExist()
    }

    @Test
    fun locationOffShowsItsScreenWhoseButtonOpensTheSettings() {
        phone(location = false)
        shows("Turn on location services")
        click("Open location settings")
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(rule.activity).nextStartedActivity.action)
    }

    @Test
    fun batteryOptimisationOnShowsItsScreenWhoseRetryAndSkipWork() {
        phone(exempt = false, onboarded = false)
        click("Continue")
        shows("One more step for reliable messaging")
        click("Allow background running")
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(rule.activity).nextStartedActivity.action)
        click("Try again")
        shows("One more step for reliable messaging")
        click("Not now")
        assertEquals(SetupStep.COMPLETE, step)
        assertFalse(rule.activity.permissionManager.isOnboardingPending())
    }

    @Test
    fun batteryRetryAfterExemptingMovesOn() {
        phone(exempt = false, onboarded = false)
        click("Continue")
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        click("Try again")
        assertEquals(SetupStep.COMPLETE, step)
    }
}
