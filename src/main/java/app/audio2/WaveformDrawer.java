package app.audio2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import drawing.DrawScope;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import snapshots.StateList;

/// Draws one vertical bar per amplitude, centred on the canvas; bars up to the progress index
/// use the played colour, the others the unplayed colour.
public final class WaveformDrawer implements Function1<Object, Object> {
    public final StateList amplitudes;
    public final float progress;
    public final long playedColor;
    public final long unplayedColor;

    public WaveformDrawer(StateList stateList, float f3, long j3, long j4) {
        this.amplitudes = stateList;
        this.progress = f3;
        this.playedColor = j3;
        this.unplayedColor = j4;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));

        // An empty canvas or an empty amplitude list draws nothing. This also keeps the bar width
        // from dividing by a zero count.
        if (!(width <= 0.0f) && !(height <= 0.0f)) {
            StateList amplitudes = this.amplitudes;
            int size = amplitudes.size();
            if (size > 0) {
                float barCount = size;
                // With a width of 600 and 120 amplitudes, each bar is 5 wide and bar i is centred
                // at i * 5 + 2.5.
                float barWidth = width / barCount;
                float centerY = height / 2.0f;
                float strokeDp = 2;
                scope.toPx(strokeDp);
                float strokeWidth = scope.toPx(strokeDp);
                // With 120 bars and progress 0.5 the index is 60, so bars 0 to 59 use the played
                // colour; at progress 0 no bar is played.
                int progressIndex = (int) (barCount * this.progress);

                for (int i3 = 0; i3 < size; i3++) {
                    // Amplitudes are clamped to 0..1, so a bar fills at most 80% of the height. A
                    // 2 px floor keeps silent samples visible, for example 0.0 still draws a 2 px
                    // stub.
                    float barHeight = 0.8f * height * RangesKt.coerceIn(((Number) amplitudes.get(i3)).floatValue(), 0.0f, 1.0f);
                    if (barHeight < 2.0f) {
                        barHeight = 2.0f;
                    }

                    float xPos = (i3 * barWidth) + (barWidth / 2.0f);
                    float y1 = centerY - (barHeight / 2.0f);
                    float y2 = centerY + (barHeight / 2.0f);

                    long barColor = i3 < progressIndex ? this.playedColor : this.unplayedColor;

                    // Offsets pack x in the high 32 bits and y in the low 32 bits.
                    DrawScope.drawLine(
                        scope,
                        barColor,
                        (Float.floatToRawIntBits(y1) & 0xffffffffL) | ((long) Float.floatToRawIntBits(xPos) << 32),
                        ((long) Float.floatToRawIntBits(xPos) << 32) | (Float.floatToRawIntBits(y2) & 0xffffffffL),
                        strokeWidth,
                        480
                    );
                }
            }
        }
        return Unit.INSTANCE;
    }
}
