package com.NakamaMesh.android

import android.os.Looper
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.printToString
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import relay.LoopbackRelay
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start: runs MainActivity in Robolectric outside Surefire and prints the screen's Compose
 * semantics tree. Not matched by Surefire's default includes.
 */
@RunWith(RobolectricTestRunner::class)
class ShowApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun show() {
        // MainActivity checks the phone's state 500 ms after it resumes (the loading screen till then).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        rule.waitForIdle()
        println("MainActivity shows:")
        println(rule.onAllNodes(isRoot(), useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE))
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // The app's Nostr relay is the stand-in on loopback.
            val relay = LoopbackRelay().begin()
            System.setProperty("nakamamesh.relays", relay.url())
            println("Nostr relay stand-in at ${relay.url()}")
            val result = JUnitCore.runClasses(ShowApp::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            // Robolectric leaves a non-daemon main thread behind: exit explicitly.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
