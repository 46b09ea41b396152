package app.noise

import android.util.Log

/** Logging helpers. */
object StringUtils {
    /** Logs [prefix] followed by the error's message as an error under [tag]. */
    @JvmStatic
    fun logFailure(e: Throwable, prefix: StringBuilder, tag: String) {
        Log.e(tag, prefix.append(e.message).toString(), e)
    }
}
