package com.NakamaMesh.android.nostr

import android.content.Context
import android.util.Log
import app.main.MultiActionLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's relay connections (OkHttp WebSockets): subscriptions with their handlers, and
 * publishing. Events from a relay reach their subscription's handler once their signature checks.
 */
class NostrRelayManager(val relayUrls: List<String>, private val http: OkHttpClient = OkHttpClient()) {
    private class Subscription(val filter: Map<String, Any>, val relayUrl: String?, val handler: (NostrEvent) -> Any?)

    private val sockets = ConcurrentHashMap<String, WebSocket>()
    private val open = ConcurrentHashMap.newKeySet<String>()
    private val subscriptions = ConcurrentHashMap<String, Subscription>()
    private val connected = MutableStateFlow(false)
    private val okResponses = MutableSharedFlow<NostrResponse.Ok>(extraBufferCapacity = 64)

    /** Whether some relay is open. */
    val primaryFlow: Flow<Boolean> get() = connected

    /** The relays' answers to published events. */
    val secondaryFlow: Flow<NostrResponse.Ok> get() = okResponses

    fun connect() = relayUrls.forEach(::socket)

    /** Subscribes on [relayUrl], or on every relay when it is null; returns the subscription id. */
    fun subscribe(filter: Map<String, Any>, relayUrl: String? = null, id: String = newSubscriptionId(), handler: (NostrEvent) -> Any?): String {
        subscriptions[id] = Subscription(filter, relayUrl, handler)
        targets(relayUrl).filter { it in open }.forEach { socket(it).send(request(id, filter)) }
        return id
    }

    fun unsubscribe(id: String) {
        val subscription = subscriptions.remove(id) ?: return
        targets(subscription.relayUrl).forEach { sockets[it]?.send(NostrEvent.gson.toJson(listOf("CLOSE", id))) }
    }

    /** OkHttp queues what is sent before the socket opens. */
    fun publish(event: NostrEvent) {
        val message = "[\"EVENT\",${event.toJson()}]"
        relayUrls.forEach { socket(it).send(message) }
    }

    private fun targets(relayUrl: String?) = if (relayUrl == null) relayUrls else listOf(relayUrl)

    private fun request(id: String, filter: Map<String, Any>) = NostrEvent.gson.toJson(listOf("REQ", id, filter))

    private fun socket(url: String): WebSocket = sockets.getOrPut(url) { http.newWebSocket(Request.Builder().url(url).build(), Listener(url)) }

    private inner class Listener(private val url: String) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            open += url
            connected.value = true
            subscriptions.forEach { (id, s) -> if (s.relayUrl == null || s.relayUrl == url) webSocket.send(request(id, s.filter)) }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            when (val response = NostrResponse.parse(text)) {
                is NostrResponse.Event -> response.event.takeIf { it.isValid() }?.let { MultiActionLambda(this@NostrRelayManager, response, response.subscriptionId, 1).invoke(it) }
                is NostrResponse.Ok -> okResponses.tryEmit(response)
                null -> {}
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.w(TAG, "Relay $url failed: ${t.message}")
            closed(webSocket)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = closed(webSocket)

        /** The next subscribe or publish opens a new socket. */
        private fun closed(webSocket: WebSocket) {
            if (!sockets.remove(url, webSocket)) return
            open -= url
            connected.value = open.isNotEmpty()
        }
    }

    companion object {
        private const val TAG = "NostrRelayManager"

        /** Hands a relay's event to the handler of its subscription, if that is still open. */
        fun newSubscriptionId() = UUID.randomUUID().toString().take(16)

        @JvmStatic
        fun handleEvent(manager: NostrRelayManager, response: NostrResponse.Event, subscriptionId: String, event: NostrEvent): Any? =
            manager.subscriptions[subscriptionId]?.handler?.invoke(event)

        /** The relay setting: preference "relay_urls" (prefs "nostr"), else system property "nakamamesh.relays"; comma-separated. */
        fun configuredRelays(context: Context): List<String> =
            (context.getSharedPreferences("nostr", Context.MODE_PRIVATE).getString("relay_urls", null) ?: System.getProperty("nakamamesh.relays") ?: "")
                .split(',').map { it.trim() }.filter { it.isNotEmpty() }
    }
}
