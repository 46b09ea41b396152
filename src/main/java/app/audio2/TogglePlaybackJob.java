/*
 * Brings the MediaPlayer in line with the requested play state, which is read through
 * AudioPlayer's helpers from the autoPlay and isPrepared states. It runs to completion as soon as
 * it is invoked.
 */
package app.audio2;

import android.media.MediaPlayer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/// Starts or pauses playback to match [autoPlay], once the player is prepared.
public final class TogglePlaybackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState autoPlay;
    public final MutableState isPrepared;
    public final MediaPlayer player;

    public TogglePlaybackJob(MediaPlayer mediaPlayer, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.autoPlay = mutableState;
        this.isPrepared = mutableState2;
        this.player = mediaPlayer;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new TogglePlaybackJob(this.player, this.autoPlay, this.isPrepared, completion);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        TogglePlaybackJob togglePlaybackJob = (TogglePlaybackJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        togglePlaybackJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Exceptions from start, pause or isPlaying, for example in a wrong player state, are
        // ignored and leave the states unchanged.
        try {
            // A play request while the player is not ready does nothing; start is only called on a
            // ready player.
            if (AudioPlayer.isPlayRequested(this.autoPlay)) {
                if (AudioPlayer.isPlayerReady(this.isPrepared)) {
                    this.player.start();
                }
            } else if (AudioPlayer.isPlayerReady(this.isPrepared) && this.player.isPlaying()) {
                this.player.pause();
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
