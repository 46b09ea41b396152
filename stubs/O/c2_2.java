// Stand-in for material3's Slider (value overload) under the name O.c2_2.b(value, onValueChange, modifier,
// enabled, valueRange, steps, onValueChangeFinished, colors, ...): R8 dropped interactionSource (real parameter 8);
// the range stand-in is unwrapped; mask is the real $default mask; $changed is passed as 0.
package O;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import compose.Bridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class c2_2 {
    private c2_2() {}

    @SuppressWarnings("unchecked")
    public static void b(float value, Object onValueChange, Object modifier, boolean enabled, Object valueRange, int steps,
            Object onValueChangeFinished, Object colors, Object composer, int changed, int mask) {
        SliderKt.Slider(value, (Function1<? super Float, Unit>) Bridge.real(onValueChange), d0.p_2.real(modifier), enabled,
                (ClosedFloatingPointRange<Float>) Bridge.real(valueRange), steps, (Function0<Unit>) Bridge.real(onValueChangeFinished),
                (SliderColors) Bridge.real(colors), null, Bridge.composer(composer), 0, mask | 1 << 8);
    }
}
