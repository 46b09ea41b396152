package com.NakamaMesh.android.nostr

import com.google.gson.JsonParser

/** What a relay sends that the app acts on (NIP-01): a subscription's EVENT, and OK for a published event. */
sealed class NostrResponse {
    class Event(val subscriptionId: String, val event: NostrEvent) : NostrResponse()
    class Ok(val eventId: String, val accepted: Boolean, val message: String) : NostrResponse()

    companion object {
        /** Null for other messages (EOSE, NOTICE, CLOSED) and for malformed ones. */
        fun parse(text: String): NostrResponse? = try {
            val message = JsonParser.parseString(text).asJsonArray
            when (message[0].asString) {
                "EVENT" -> Event(message[1].asString, NostrEvent.gson.fromJson(message[2], NostrEvent::class.java))
                "OK" -> Ok(message[1].asString, message[2].asBoolean, message[3].asString)
                else -> null
            }
        } catch (e: RuntimeException) {
            null
        }
    }
}
