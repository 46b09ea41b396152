/*
 * Captures every argument of AudioPlayer.Waveform except the Composer. On invoke it repeats that
 * call with the Composer it is given. The second argument is only checked to be a non-null Integer
 * and plays no other part.
 */
package app.audio2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerFlags;
import snapshots.StateList;
import androidx.compose.ui.Modifier;

/// Calls the waveform composable again with the captured arguments and the given composer.
public final class WaveformComposable implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final StateList amplitudes;
    public final float progress;
    public final long playedColor;
    public final long unplayedColor;
    public final Function1 onSeek;
    public final int flags;

    public WaveformComposable(Modifier modifier2, StateList stateList, float f3, long j3, long j4, Function1 function1, int i4) {
        this.modifier = modifier2;
        this.amplitudes = stateList;
        this.progress = f3;
        this.playedColor = j3;
        this.unplayedColor = j4;
        this.onSeek = function1;
        this.flags = i4;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured flags get their lowest bit set before updateChangedFlags converts them, so
        // flags 6 become 7; the other arguments are passed unchanged.
        AudioPlayer.Waveform(this.modifier, this.amplitudes, this.progress, this.playedColor, this.unplayedColor, this.onSeek, composer, ComposerFlags.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
