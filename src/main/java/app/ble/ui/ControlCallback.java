/*
 * Handles two kinds of callback, chosen by kind, and reads the four captured fields differently
 * for each. Kind 0 receives a focus state and copies its focused flag into state; on gaining focus
 * it launches ExpandAndRefreshJob on the captured coroutine scope. Any other kind receives a
 * slider fraction and, while AudioControls reports seeking, moves a MediaPlayer to that fraction
 * of the length held in sliderState.
 */
package app.ble.ui;

import android.media.MediaPlayer;

import media.AudioControls;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.Unit;

// class to handle kinds of control callbacks
public final class ControlCallback implements Function1 {
    public final Object target;
    public final R.Y_2 state;
    public final Object sliderState;
    public final Object valueState;
    public final int kind;

    public ControlCallback(Object target, R.Y_2 state, Object sliderState, Object valueState, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.sliderState = sliderState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                i0.r_2 focusState = (i0.r_2) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "focusState");
                // The flag is stored on both focus and blur, but only focus starts the job.
                this.state.setValue(((i0.s_2) focusState).a());
                boolean isFocused = ((i0.s_2) focusState).a();
                if (isFocused) {
                    ExpandAndRefreshJob job = new ExpandAndRefreshJob((O.J1_2) this.sliderState, (A.D_2) this.valueState, null);
                    BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                }
                return Unit.INSTANCE;
            default:
                MediaPlayer player = (MediaPlayer) this.target;
                R.Y_2 valueState = (R.Y_2) this.valueState;
                Float value = (Float) o;
                float floatValue = value;
                if (AudioControls.isSeeking(this.state)) {  // while seeking, move the player to the chosen position
                    State sliderState = (R.Y_2) this.sliderState;
                    // A length of zero or less skips the seek and leaves valueState unchanged.
                    if (((Number) sliderState.getValue()).intValue() > 0) {
                        // Example: fraction 0.25 of length 200000 gives 50000. Fraction 1.2 gives
                        // 240000, which coerceIn lowers to 200000, and a negative fraction is
                        // raised to 0. The cast truncates toward zero.
                        int seekPosition = (int) (floatValue * ((Number) sliderState.getValue()).intValue());
                        seekPosition = RangesKt.coerceIn(seekPosition, 0, ((Number) sliderState.getValue()).intValue());
                        try {
                            player.seekTo(seekPosition);
                            // Runs only when seekTo returns normally, so a failed seek keeps the
                            // previous value.
                            valueState.setValue(value);
                        } catch (Exception exception) {
                            // seek failures are ignored
                        }
                    }

                }
                return Unit.INSTANCE;
        }
    }
}
