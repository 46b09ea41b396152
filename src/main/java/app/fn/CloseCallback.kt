package app.fn

import com.NakamaMesh.android.nostr.NostrEvent

/** Gets the one event of a one-shot request, whose subscription is then closed. */
fun interface CloseCallback {
    fun onClose(event: NostrEvent)
}
