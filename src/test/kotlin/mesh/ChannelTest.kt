package mesh

import androidx.test.core.app.ApplicationProvider
import app.bluetooth.BleRepository
import app.bluetooth.ChannelManager
import app.bluetooth.MeshMessage
import app.bluetooth.NoiseSessionManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelTest {
    @Test
    fun channelMessageOpensWithThePasswordKeyAndNotWithoutAKey() = runTest {
        MeshLink.enableBluetooth()
        val (a, b) = List(2) { BleRepository(ApplicationProvider.getApplicationContext(), backgroundScope, NoiseSessionManager.newKeyPair()) }
        a.start(); b.start()
        val got = mutableListOf<MeshMessage>()
        backgroundScope.launch { b.messages.collect { got += it } }
        MeshLink.link(a, b)
        advanceTimeBy(1_500)
        val (sender, receiver) = ChannelManager(a) to ChannelManager(b)
        sender.joinChannel("#garden", "tulips")
        receiver.joinChannel("#garden", "tulips")
        sender.send("meet at noon", "#garden")
        advanceTimeBy(100)
        val message = got.single { it.channel == "#garden" }
        assertEquals("meet at noon", receiver.open(message))
        val error = assertThrows(IllegalStateException::class.java) { ChannelManager(b).open(message) }
        assertEquals("No key available for channel #garden", error.message)
    }
}
