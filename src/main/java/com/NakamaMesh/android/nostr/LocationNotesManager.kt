package com.NakamaMesh.android.nostr

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Location notes: short public notes (kind 1) tagged with a geohash ("g"), mined to the proof-of-work setting and
 * published on the app's relays, over the Nostr transport's client (or, while the session has none, one of its own).
 */
class LocationNotesManager(private val context: Context) {
    /** (geohash, text) of each note sent. */
    val notes = mutableStateListOf<Pair<String, String>>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val client by lazy {
        NostrTransport.shared as? NostrClient
            ?: NostrClient(NostrIdentity.load(context), NostrRelayManager(NostrRelayManager.configuredRelays(context)))
    }

    fun send(text: String, geohash: String) {
        notes += geohash to text
        val bits = NostrProofOfWork.difficulty.value
        scope.launch { client.relays.publish(NostrProofOfWork.mine(client.identity, 1, listOf(listOf("g", geohash)), text, bits)) }
    }

    companion object {
        @Volatile private var instance: LocationNotesManager? = null

        @JvmStatic
        fun getInstance(context: Context): LocationNotesManager = instance ?: synchronized(this) {
            instance ?: LocationNotesManager(context.applicationContext).also { instance = it }
        }
    }
}
