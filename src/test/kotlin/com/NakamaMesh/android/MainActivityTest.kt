/*
 * Launches MainActivity under Robolectric through a Compose rule and checks only that a node with
 * the text "NakamaMesh" exists once the activity has started.
 */
package com.NakamaMesh.android

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsAndShowsItsContent() {
        rule.onNodeWithText("NakamaMesh").assertExists()
    }
}
