/*
 * Resets the shared playback states and wires the MediaPlayer's prepared, completion and error
 * listeners to those states. It then gives the player a data source and starts asynchronous
 * preparation. invoke creates a copy bound to the new continuation and runs invokeSuspend to the
 * end at once, so the call returns before preparation finishes. Later changes reach the states
 * only through the listeners.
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

/// Resets the player states and prepares the player asynchronously. The player's listeners
/// update the states when it is prepared, completes or fails.
public final class PreparePlayerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaPlayer player;
    public final String source;
    public final MutableState isPrepared;
    public final MutableState hasError;
    public final MutableState progress;
    public final MutableState position;
    public final MutableState isCompleted;

    public PreparePlayerJob(MediaPlayer mediaPlayer, String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Continuation continuation) {
        super(2, continuation);
        this.player = mediaPlayer;
        this.source = str;
        this.isPrepared = mutableState;
        this.hasError = mutableState2;
        this.progress = mutableState3;
        this.position = mutableState4;
        this.isCompleted = mutableState5;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PreparePlayerJob(this.player, this.source, this.isPrepared, this.hasError, this.progress, this.position, this.isCompleted, completion);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        PreparePlayerJob preparePlayerJob = (PreparePlayerJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        preparePlayerJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final MediaPlayer mediaPlayer = this.player;
        final MutableState mutableState = this.isPrepared;
        final MutableState mutableState2 = this.position;
        final MutableState mutableState3 = this.isCompleted;
        final MutableState mutableState4 = this.progress;
        final MutableState mutableState5 = this.hasError;
        ResultKt.throwOnFailure(obj);
        // All five states are reset before reset(), so readers see an unprepared, error-free,
        // unfinished player at position 0 and progress 0 while the new source loads.
        mutableState.setValue(Boolean.FALSE);
        mutableState5.setValue(Boolean.FALSE);
        mutableState4.setValue(Float.valueOf(0.0f));
        mutableState2.setValue(0);
        mutableState3.setValue(Boolean.FALSE);
        try {
            // reset() puts a previously used player back into the idle state, which setDataSource
            // needs.
            mediaPlayer.reset();
            // Listeners are set before prepareAsync so that no callback for the new source is
            // missed.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override // android.media.MediaPlayer.OnPreparedListener
                public final void onPrepared(MediaPlayer mediaPlayer2) {
                    mutableState.setValue(Boolean.TRUE);
                    // The position is read once, when preparation completes; no listener here
                    // updates it later.
                    mutableState2.setValue(Integer.valueOf(mediaPlayer.getCurrentPosition()));
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override // android.media.MediaPlayer.OnCompletionListener
                public final void onCompletion(MediaPlayer mediaPlayer2) {
                    // Completion marks the track finished and puts progress back to 0, but leaves
                    // position as it was.
                    mutableState3.setValue(Boolean.TRUE);
                    mutableState4.setValue(Float.valueOf(0.0f));
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override // android.media.MediaPlayer.OnErrorListener
                public final boolean onError(MediaPlayer mediaPlayer2, int i4, int i5) {
                    // An error counts as both failed and finished. Returning true marks the error
                    // as handled, so MediaPlayer does not go on to call the completion listener.
                    mutableState5.setValue(Boolean.TRUE);
                    mutableState3.setValue(Boolean.TRUE);
                    return true;
                }
            });
            mediaPlayer.setDataSource(this.source);
            mediaPlayer.prepareAsync();
        } catch (Exception unused) {
            this.hasError.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
