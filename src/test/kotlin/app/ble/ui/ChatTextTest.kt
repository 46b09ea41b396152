/*
 * Checks ContentDecoder's parsing of hashtags, URLs and a leading sender tag, and how
 * ErrorMessageResolver turns keys into display labels.
 */
package app.ble.ui

import app.ble.keys.KeyKind
import app.ble.keys.KeyMapping
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatTextTest {
    @Test
    fun hashtagsSideBySideAndALinkAreFound() {
        val text = "meet at #u4pru #u4prv, a#xy not, see https://example.org/map."
        // Hashtags come back as inclusive index ranges; "a#xy" is skipped because its # follows a
        // letter.
        assertEquals(listOf("#u4pru", "#u4prv"), ContentDecoder.hashtags(text).map { text.substring(it.first, it.last + 1) })
        assertEquals(listOf(UrlMatch(37, 60, "https://example.org/map")), ContentDecoder.urls(text))
        // Only the leading <@name> is taken as the sender; the inner <@x> stays in the text.
        assertEquals("alice" to "hi <@x> there", ContentDecoder.parseContent("<@alice> hi <@x> there"))
    }

    /**
     * By default the resolver has no fallback labels, no key mappings and variant 1.
     */
    private fun resolver(kind: KeyKind, labels: Any?, fallbacks: Any? = emptyMap<String, String>(), errors: Any? = emptyList<KeyMapping>(), variant: Int = 1) =
        ErrorMessageResolver(R.b_2.s(labels), R.b_2.s(fallbacks), R.b_2.s(kind), R.b_2.s(errors), variant)

    @Test
    fun keysBecomeDisplayLabels() {
        val labels = mapOf("abcdef123456" to "alice")
        // A labelled key shows as its label plus the key's first six characters; an unlabelled one
        // shows only those six characters.
        assertEquals("alice (abcdef)", resolver(KeyKind.NOISE_KEY, labels).invoke("abcdef123456"))
        assertEquals("012345", resolver(KeyKind.NOISE_KEY, labels).invoke("0123456789"))
        // A peer ID is mapped to its key, whose label is then nested in brackets; peer2 has no
        // mapping and uses the fallback map instead.
        val mapped = resolver(KeyKind.PEER_ID, labels, errors = listOf(KeyMapping("peer1", "abcdef123456")))
        assertEquals("peer1 (alice (abcdef))", mapped.invoke("peer1"))
        assertEquals("peer2 (abcdef)", resolver(KeyKind.PEER_ID, emptyMap<String, String>(), mapOf("peer2" to "abcdef99")).invoke("peer2"))
        assertEquals("raw", resolver(KeyKind.RAW, labels).invoke("raw"))
    }
}
