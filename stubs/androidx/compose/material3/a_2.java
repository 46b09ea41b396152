// Stand-in for material3's Switch under the name androidx.compose.material3.a_2.a(checked, onCheckedChange, modifier,
// enabled, colors, ...): R8 dropped thumbContent (real parameter 3) and interactionSource (6); mask is the real
// $default mask; $changed is passed as 0.
package androidx.compose.material3;

import compose.Bridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings("unchecked")
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Object composer, int changed, int mask) {
        SwitchKt.Switch(checked, (Function1<? super Boolean, Unit>) Bridge.real(onCheckedChange), d0.p_2.real(modifier), null,
                enabled, (SwitchColors) Bridge.real(colors), null, Bridge.composer(composer), 0, mask | 1 << 3 | 1 << 6);
    }
}
