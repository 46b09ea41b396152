/*
 * Turns an optional sample array into exactly 120 amplitudes in a shared state list. When the
 * array is null, it instead hands the path to a background load on WaveformExtractor.ioScope.
 * invoke builds a fresh job from the captured fields and runs invokeSuspend directly, which
 * finishes without suspending.
 */
package app.audio2;

import kotlin.collections.ArraysKt;
import app.audio.AsyncLoadAction;
import app.audio.WaveformExtractor;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.ranges.RangesKt;
import snapshots.StateList;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.tasks.ActionFunction;

/// Fills [amplitudes] with the given samples resampled to 120 bars, or starts loading them
/// from [path] when no samples are given.
public final class LoadWaveformJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final float[] samples;
    public final StateList amplitudes;
    public final String path;

    public LoadWaveformJob(float[] samples, StateList stateList, String str, Continuation continuation) {
        super(2, continuation);
        this.samples = samples;
        this.amplitudes = stateList;
        this.path = str;}

    @Override
    // This class does not use the parameter v, but it is kept to follow the interface requirements
    public final Continuation create(Object v, Continuation continuation) {
        return new LoadWaveformJob(this.samples, this.amplitudes, this.path, continuation);
    }

    @Override
    public final Object invoke(Object v, Object v_2) {
        LoadWaveformJob loadWaveformJob = (LoadWaveformJob) create((CoroutineScope) v, (Continuation) v_2);
        Unit unit = Unit.INSTANCE;
        loadWaveformJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StateList my = this.amplitudes;
        float[] fArr = this.samples;
        if (fArr != null) {
            // An array of exactly 120 values goes into the list unchanged, without the 0 to 1
            // clamp that resampled values get.
            if (fArr.length != 120) {
                int length = fArr.length;
                int i4 = 0;
                // An empty array yields 120 zeros, so the list is still filled.
                if (length == 0) {
                    fArr = new float[120];
                    for (int i5 = 0; i5 < 120; i5++) {
                        fArr[i5] = 0.0f;
                    }
                    
                } else if (fArr.length != 120) {
                    float[] fArr2 = new float[120];
                    // The step between source positions makes bar 0 read index 0 and bar 119 read
                    // the last index. For 3 samples the step is 2/119, about 0.0168, so bar 60
                    // sits near position 1.008 and takes sample 1 plus 0.008 of the difference to
                    // sample 2. A single sample gives step 0, so every bar repeats it.
                    float length2 = (fArr.length - 1) / (float) 119;
                    float f3 = 0.0f;
                    while (i4 < 120) {
                        int i6 = (int) f3;
                        float f4 = fArr[i6];
                        // This interpolates linearly between the floor sample and the next one.
                        // The min keeps the upper index inside the array when the position lands
                        // on the last sample.
                        fArr2[i4] = RangesKt.coerceIn(((fArr[Math.min(fArr.length - 1, i6 + 1)] - f4) * (f3 - i6)) + f4, 0.0f, 1.0f);
                        f3 += length2;
                        i4++;
                    }
                    fArr = fArr2;
                }
            }
            // Clearing before addAll replaces the list contents instead of appending to them.
            my.clear();
            my.addAll(ArraysKt.toList(fArr));
        } else {
            String path = this.path;
            // The action gets the path and the target list; this branch itself leaves the list
            // untouched.
            ActionFunction action = new ActionFunction(11, path, my);
            Intrinsics.checkNotNullParameter(path, "path");
            AsyncLoadAction loadAction = new AsyncLoadAction(action, path, null);
            // launch returns at once, so this job completes before the background load does.
            BuildersKt.launch(WaveformExtractor.ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loadAction);
        }
        return Unit.INSTANCE;
    }
}
