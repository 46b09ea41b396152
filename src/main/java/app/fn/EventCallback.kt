package app.fn

import com.NakamaMesh.android.nostr.NostrEvent

/** Gets each event of a subscription. */
fun interface EventCallback {
    fun onEvent(event: NostrEvent)
}
