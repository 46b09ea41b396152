package app.ble.ui

import app.routing.MessageRouter
import kotlinx.coroutines.delay

/**
 * Once a second, publishes the session state of every listed peer and the related mesh data
 * to the app flows, flushing queued messages when a session becomes established.
 */
class PeerStatePollingJob(private val ownerNostrSession: NostrSession) {
    suspend fun run() {
        while(true) {
            // The delay comes first, so the first publish happens after one second.
            delay(1000L)

            val sessionManager = ownerNostrSession.sessionManager
            val appFlows = ownerNostrSession.appFlows
            val currentPeers = appFlows.connectedPeers.value
            // This is read before being overwritten below, so transitions can still be detected.
            val cachedStates = appFlows.peerSessionStates.value
            val newStates = currentPeers.associateWith { peerKey ->
                sessionManager.noiseSessions.getSessionState(peerKey).toString()
            }
            appFlows.peerSessionStates.value = newStates

            // Flush outboxes when sessions become established
            for ((peerKey, state) in newStates) {
                // A flush happens only on the change into "established". A peer missing from the
                // previous map counts as a change. Staying established does not flush again.
                if (cachedStates[peerKey] != "established" && state == "established") {
                    val router = MessageRouter.Companion.create(ownerNostrSession.context(), sessionManager)
                    // Flush peerKey outbox
                    router.flushOutbox(peerKey)
                    // Also flush the outbox kept under the peer's key, written out from its bytes
                    val siblingKey = try {
                        val peerInfo = router.store.getPeerInfo(peerKey)
                        // Bytes 0x0A and 0xFF become "0aff". A null or failing lookup skips the
                        // second flush.
                        peerInfo?.noisePublicKey?.joinToString("") { "%02x".format(it) }
                    } catch (e: Exception) { null }
                    if (siblingKey != null) {
                        router.flushOutbox(siblingKey)
                    }
                }
            }

            appFlows.meshPeers.value = ownerNostrSession.meshService.peerManager.peers.toMap()

            val allPeers = sessionManager.sessionSnapshot()
            appFlows.sessionSnapshot.value = allPeers

            val existingDevices = sessionManager.devices.byAddress.toMap()
            appFlows.knownDevices.value = existingDevices

            try {
                // This is read again, so it may differ from currentPeers if it changed meanwhile.
                val peerIds = appFlows.connectedPeers.value

                val mapOfIds = peerIds.associateWith {
                    sessionManager.getPeerInfo(it)?.isConnected == true
                }
                appFlows.peerConnected.value = mapOfIds
            } catch (e: Exception) {}
        }
    }
}
