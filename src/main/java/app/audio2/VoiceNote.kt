/*
 * Wires a MediaPlayer to Compose state. Remembered cells, keyed on the path, are shared by the
 * prepare, waveform and playback jobs, a position-polling effect and the play button. A click
 * flips playRequested, and TogglePlaybackJob reacts to it together with isPrepared. The polling
 * loop turns the player's position into progress for the waveform and the time text.
 */
package app.audio2

import android.media.MediaPlayer
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.audio.SessionRegistry
import app.ble.ui.ControlCallback
import app.snapshot.MutableFloatList
import app.tasks.ActionFunction
import com.NakamaMesh.android.R as AppR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

/**
 * A voice message: play/pause, the 120 bars of its audio (LoadWaveformJob; a tap on them seeks, ControlCallback) and
 * the time. The MediaPlayer is prepared by PreparePlayerJob and started or paused by TogglePlaybackJob; while it
 * plays, its position is polled into the progress. The player is released when the message leaves the screen.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun VoiceNote(path: String, modifier: Modifier = Modifier) {
    // A new path gives a new player; the DisposableEffect keyed on the player releases the old one
    // when it is replaced or when the note leaves composition.
    val player = remember(path) { MediaPlayer() }
    DisposableEffect(player) { onDispose { player.release() } }
    // Every cell is keyed on path, so a different file starts unprepared, at zero progress and not
    // requested to play.
    val isPrepared: MutableState<Any?> = remember(path) { R.b_2.s(false) }
    val hasError: MutableState<Any?> = remember(path) { R.b_2.s(false) }
    val progress: MutableState<Any?> = remember(path) { R.b_2.s(0f) }
    val position: MutableState<Any?> = remember(path) { R.b_2.s(0) }
    val isCompleted: MutableState<Any?> = remember(path) { R.b_2.s(false) }
    val playRequested: MutableState<Any?> = remember(path) { R.b_2.s(false) }
    val duration: MutableState<Any?> = remember(path) { R.b_2.s(0) }
    val amplitudes = remember(path) { MutableFloatList() }
    // Rebuilt only with a new player, so the waveform's pointerInput, keyed on this callback, is
    // not restarted on every recomposition.
    val seek = remember(player) {
        val control = ControlCallback(player, isPrepared as R.Y_2<*>, duration, progress, 1)
        object : (Any?) -> Any? { override fun invoke(p1: Any?): Any? = control.invoke(p1) }
    }
    LaunchedEffect(path, block = PreparePlayerJob(player, path, isPrepared, hasError, progress, position, isCompleted, null) as suspend CoroutineScope.() -> Unit)
    // The amplitudes cached in SessionRegistry for this path go to the job, or null when there are
    // none.
    LaunchedEffect(path, block = LoadWaveformJob(SessionRegistry.registry[path] as FloatArray?, amplitudes, path, null) as suspend CoroutineScope.() -> Unit)
    // Keyed on both values, so the job restarts whenever the user toggles or preparation finishes.
    LaunchedEffect(playRequested.value, isPrepared.value, block = TogglePlaybackJob(player, playRequested, isPrepared, null) as suspend CoroutineScope.() -> Unit)
    // Reads the duration once prepared, then every 100 ms records position and progress while the
    // player plays; max(1, ...) keeps a zero duration from dividing by zero, e.g. 4500 ms of 9000
    // gives 0.5. Changing either key cancels the loop and starts it again.
    LaunchedEffect(isPrepared.value, playRequested.value) {
        if (isPrepared.value == true) duration.value = player.duration
        while (playRequested.value == true && isPrepared.value == true && player.isPlaying) {
            position.value = player.currentPosition
            progress.value = player.currentPosition.toFloat() / maxOf(1, player.duration)
            delay(100)
        }
    }
    // A finished note clears the play request, so the button returns to play and the playback job
    // is re-keyed.
    LaunchedEffect(isCompleted.value) {
        if (isCompleted.value == true) playRequested.value = false
    }
    val playing = playRequested.value == true
    val pause = stringResource(AppR.string.voice_pause)
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        IconButton({
            // Clearing completion first lets a finished note be played again; with an error the
            // request is always set false.
            if (isCompleted.value == true) isCompleted.value = false
            playRequested.value = !playing && hasError.value != true
        }) {
            if (playing) Text("❚❚", Modifier.semantics { contentDescription = pause })
            else Icon(Icons.Filled.PlayArrow, stringResource(AppR.string.voice_play))
        }
        Column(Modifier.weight(1f)) {
            val colors = MaterialTheme.colorScheme
            AudioPlayer.Waveform(d0.p_2.of(Modifier.fillMaxWidth().height(32.dp)), amplitudes, progress.value as Float,
                colors.primary.value.toLong(), colors.onSurfaceVariant.value.toLong(),
                seek, R.o_2.of(currentComposer), 0)
            // While playing, the polled position is shown; otherwise the time comes from progress,
            // e.g. 0.25 of 8000 ms gives 2000 ms, shown as 0:02.
            val shown = if (playing) position.value as Int else ((progress.value as Float) * (duration.value as Int)).toInt()
            Text(if (hasError.value == true) stringResource(AppR.string.voice_error) else "${clock(shown)} / ${clock(duration.value as Int)}",
                style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * Minutes are whole minutes and seconds wrap at 60: 75300 ms gives 1 and 15, shown as 1:15.
 */
internal fun clock(ms: Int) = "%d:%02d".format(ms / 60000, ms / 1000 % 60)

/** The waveform's canvas (AudioPlayer.Waveform): WaveformDrawer's bars; a tap is a fraction of the width (ActionFunction kind 10) for [onSeek]. */
@Composable
@NonRestartableComposable
fun WaveformCanvas(modifier: Modifier, amplitudes: snapshots.StateList, progress: Float, played: Long, unplayed: Long, onSeek: (Any?) -> Any?) {
    val tap = Modifier.pointerInput(onSeek) {
        val seek = ActionFunction(10, v0.u_2(this), { position: Any? -> onSeek.invoke(position) })
        // The tap's x and y are packed into one Long, x's float bits in the high 32 bits and y's
        // in the low 32, the form geometry.Offset takes.
        detectTapGestures { seek.invoke(geometry.Offset((it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xffffffffL))) }
    }
    // The bar count read here labels the canvas for accessibility.
    val bars = amplitudes.size()
    Canvas(modifier.then(tap).semantics { contentDescription = "waveform $bars" }) {
        WaveformDrawer(amplitudes, progress, played, unplayed).invoke(compose.Bridge.scope(this))
    }
}
