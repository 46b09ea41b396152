package com.NakamaMesh.android.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ble.ui.MapPageReports
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Robolectric's WebView runs no script: the test plays the map page (its reports and its answer to the picker). */
@RunWith(RobolectricTestRunner::class)
class GeohashPickerTest {
    @get:Rule
    val rule = createAndroidComposeRule<GeohashPickerActivity>()

    private fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }

    @Test
    fun thePageReportsTheGeohashAndConfirmingReturnsIt() {
        rule.onNodeWithText("select location").assertExists()
        val page = shadowOf(rule.activity.window.decorView.webView()!!)
        (page.getJavascriptInterface("Android") as MapPageReports).onGeohash("u4pru")
        rule.onNodeWithText("#u4pru").assertExists()
        rule.onNodeWithText("Use this location").performClick()
        assertEquals("window.getGeohash()", page.lastEvaluatedJavascript)
        page.lastEvaluatedJavascriptCallback.onReceiveValue("\"u4prv\"")
        assertEquals(Activity.RESULT_OK, shadowOf(rule.activity).resultCode)
        assertEquals("u4prv", shadowOf(rule.activity).resultIntent.getStringExtra(GeohashPickerActivity.EXTRA_GEOHASH))
    }
}
