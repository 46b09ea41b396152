package app.audio2;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * The voice-note player's pieces that the playback jobs and the waveform call: its two flags (TogglePlaybackJob) and the
 * waveform (WaveformComposable is its restart lambda). The player itself is VoiceNoteKt.VoiceNote.
 */
public final class AudioPlayer {
    private AudioPlayer() {
    }

    /** The user asked to play (the play/pause button). */
    public static boolean isPlayRequested(androidx.compose.runtime.MutableState<?> state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** The MediaPlayer is prepared (PreparePlayerJob's onPrepared). */
    public static boolean isPlayerReady(androidx.compose.runtime.MutableState<?> state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** The bars of [amplitudes] (WaveformDrawer), played up to [progress]; a tap seeks there through [onSeek] (a fraction). */
    public static void Waveform(Modifier modifier, snapshots.StateList amplitudes, float progress, long playedColor, long unplayedColor,
            Function1 onSeek, runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer c = compose.Bridge.composer(composer).startRestartGroup(0x3a7e);
        VoiceNoteKt.WaveformCanvas(d0.p_2.real(modifier), amplitudes, progress, playedColor, unplayedColor, onSeek, c, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            WaveformComposable restart = new WaveformComposable(modifier, amplitudes, progress, playedColor, unplayedColor, onSeek, changed);
            scope.updateScope((next, flags) -> {
                restart.invoke(R.o_2.of(next), flags);
                return Unit.INSTANCE;
            });
        }
    }
}
