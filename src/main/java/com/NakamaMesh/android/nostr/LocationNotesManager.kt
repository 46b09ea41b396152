package com.NakamaMesh.android.nostr

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import app.fn.CloseCallback
import app.fn.EventCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Location notes: short public notes (kind 1) tagged with a geohash ("g"), mined to the proof-of-work setting and
 * published on the app's relays, over the Nostr transport's client (or, while the session has none, one of its own).
 * The notes of a place are the relays' notes tagged with its geohash, through the client's subscription; a note sent
 * shows once the relay sends it back.
 */
class LocationNotesManager(private val context: Context) {
    /** (geohash, text) of each note of the places subscribed, each event once. */
    val notes = mutableStateListOf<Pair<String, String>>()
    private val ids = ConcurrentHashMap.newKeySet<String>()
    private val subscribed = ConcurrentHashMap<String, NostrClient>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val own by lazy { NostrClient(NostrIdentity.load(context), NostrRelayManager(NostrRelayManager.configuredRelays(context))) }
    private val client get() = NostrTransport.shared as? NostrClient ?: own

    /** The relays' notes at [geohash] (kind 1, tagged g) join [notes]; once for each client. */
    fun subscribe(geohash: String) {
        val client = client
        if (subscribed.put(geohash, client) !== client) client.subscribe(mapOf("kinds" to listOf(1), "#g" to listOf(geohash)), EventCallback { add(geohash, it) })
    }

    fun send(text: String, geohash: String) {
        val bits = NostrProofOfWork.difficulty.value
        val client = client
        scope.launch {
            val note = NostrProofOfWork.mine(client.identity, 1, listOf(listOf("g", geohash)), text, bits)
            client.relays.publish(note)
            client.requestOne(mapOf("ids" to listOf(note.id)), CloseCallback { add(geohash, it) })
        }
    }

    private fun add(geohash: String, note: NostrEvent) {
        if (ids.add(note.id)) notes += geohash to note.content
    }

    companion object {
        @Volatile private var instance: LocationNotesManager? = null

        @JvmStatic
        fun getInstance(context: Context): LocationNotesManager = instance ?: synchronized(this) {
            instance ?: LocationNotesManager(context.applicationContext).also { instance = it }
        }
    }
}
