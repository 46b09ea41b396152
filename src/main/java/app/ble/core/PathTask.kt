package app.ble.core

import android.util.Log
import app.audio.SessionRegistry
import app.audio.WaveformExtractor

/** Work on a media file at [path]; kind 1 extracts a voice note's waveform into the shared cache (SessionRegistry). */
class PathTask(val path: String, val kind: Int) {
    fun run() {
        if (kind != 1) return
        try {
            SessionRegistry.registry[path] = WaveformExtractor.extractWaveform(path)
        } catch (e: Exception) {
            Log.w("PathTask", "No waveform for $path: ${e.message}")
        }
    }
}
