package com.NakamaMesh.android.nostr

import android.content.SharedPreferences
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.core.Utils
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Proof of work for the events the app publishes (NIP-13): the difficulty setting in bits (stored as "pow_difficulty"),
 * mining an event to it, and how long that takes.
 */
object NostrProofOfWork {
    private const val KEY = "pow_difficulty"
    private const val DEFAULT = 8

    /** SHA-256 hashes of an event a phone tries per second, for the estimate. */
    private const val HASHES_PER_SECOND = 200_000.0

    private val state = mutableStateOf(DEFAULT)
    private var loadedFrom: SharedPreferences? = null

    /** The setting; read from the preferences again when they are new (at each start). */
    val difficulty: State<Int>
        get() {
            val prefs = Utils.prefs
            if (prefs !== loadedFrom) {
                loadedFrom = prefs
                state.value = prefs?.getInt(KEY, DEFAULT) ?: DEFAULT
            }
            return state
        }

    fun setDifficulty(bits: Int) {
        difficulty
        state.value = bits
        Utils.prefs?.edit()?.putInt(KEY, bits)?.apply()
    }

    /** The event, signed by [author], with a "nonce" tag counted up until its id has [bits] leading zero bits. */
    fun mine(author: NostrIdentity, kind: Int, tags: List<List<String>>, content: String, bits: Int): NostrEvent {
        if (bits <= 0) return NostrEvent.create(author, kind, tags, content)
        val createdAt = NostrEvent.now()
        var nonce = 0L
        while (true) {
            val withNonce = tags + listOf(listOf("nonce", (nonce++).toString(), bits.toString()))
            val draft = NostrEvent.create(author, kind, withNonce, content, createdAt, signed = false)
            if (leadingZeroBits(draft.id) >= bits) return NostrEvent.create(author, kind, withNonce, content, createdAt)
        }
    }

    fun leadingZeroBits(idHex: String): Int {
        var bits = 0
        for (c in idHex) {
            val nibble = c.digitToInt(16)
            if (nibble != 0) return bits + Integer.numberOfLeadingZeros(nibble) - 28
            bits += 4
        }
        return bits
    }

    /** E.g. 8 bits "~1 ms", 16 "~328 ms", 20 "~5 s", 32 "~6 h". */
    @JvmStatic
    fun estimateMiningTime(difficulty: Int): String {
        val seconds = 2.0.pow(difficulty) / HASHES_PER_SECOND
        return when {
            difficulty <= 0 -> "instant"
            seconds < 1 -> "~${(seconds * 1000).roundToInt().coerceAtLeast(1)} ms"
            seconds < 60 -> "~${seconds.roundToInt()} s"
            seconds < 3600 -> "~${(seconds / 60).roundToInt()} min"
            else -> "~${(seconds / 3600).roundToInt()} h"
        }
    }
}
