package app.ble.ui

import android.os.Looper
import app.ble.keys.KeyKind
import app.ble.keys.KeyMapping
import app.ble.tasks.TaskScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatTextTest {
    @Test
    fun hashtagsSideBySideAndALinkAreFound() {
        val text = "meet at #u4pru #u4prv, a#xy not, see https://example.org/map."
        assertEquals(listOf("#u4pru", "#u4prv"), ContentDecoder.hashtags(text).map { text.substring(it.first, it.last + 1) })
        assertEquals(listOf(UrlMatch(37, 60, "https://example.org/map")), ContentDecoder.urls(text))
        assertEquals("alice" to "hi <@x> there", ContentDecoder.parseContent("<@alice> hi <@x> there"))
    }

    private fun resolver(kind: KeyKind, labels: Any?, fallbacks: Any? = emptyMap<String, String>(), errors: Any? = emptyList<KeyMapping>(), variant: Int = 1) =
        ErrorMessageResolver(R.b_2.s(labels), R.b_2.s(fallbacks), R.b_2.s(kind), R.b_2.s(errors), variant)

    @Test
    fun keysBecomeDisplayLabels() {
        val labels = mapOf("abcdef123456" to "alice")
        assertEquals("alice (abcdef)", resolver(KeyKind.NOISE_KEY, labels).invoke("abcdef123456"))
        assertEquals("012345", resolver(KeyKind.NOISE_KEY, labels).invoke("0123456789"))
        val mapped = resolver(KeyKind.PEER_ID, labels, errors = listOf(KeyMapping("peer1", "abcdef123456")))
        assertEquals("peer1 (alice (abcdef))", mapped.invoke("peer1"))
        assertEquals("peer2 (abcdef)", resolver(KeyKind.PEER_ID, emptyMap<String, String>(), mapOf("peer2" to "abcdef99")).invoke("peer2"))
        assertEquals("raw", resolver(KeyKind.RAW, labels).invoke("raw"))
    }

    @Test
    fun aPathIsHandedOnAfterItsWaveformJobStarts() {
        val handed = mutableListOf<Any?>()
        val send = o3.Function3 { channel, peer, path -> handed.addAll(listOf(channel, peer, path)) }
        val recording = R.b_2.s(true)
        ErrorMessageResolver(R.b_2.s(send), R.b_2.s("#u4pru"), R.b_2.s(null as Any?), recording, 0).invoke("/none/voice.m4a")
        assertEquals(listOf("#u4pru", null, "/none/voice.m4a"), handed)
        assertFalse(recording.value as Boolean)
        runBlocking { TaskScope.scope.coroutineContext[Job]!!.children.forEach { it.join() } }
        // The state write above is applied by Compose's snapshot manager on the main looper: run it now, since a message
        // lost when the looper is reset after the test leaves Compose's static main dispatcher stuck for later tests.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
