package app.ble.ui

import android.util.Patterns

/** The chat's content helpers (so far what MultiActionLambda kind 2 needs; the chat issue adds its rows). */
object ContentDecoder {
    /** Splits a message's content into its display text (trimmed) and the web links in it. */
    @JvmStatic
    fun parseContent(content: String): Pair<String, List<String>> {
        val text = content.trim()
        val links = Patterns.WEB_URL.matcher(text).let { m -> generateSequence { if (m.find()) m.group() else null }.toList() }
        return text to links
    }
}
