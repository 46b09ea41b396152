// Stand-in for R8-merged helpers under the name e0.Transforms: Kotlin's `from until to` as a u3.IntRange, and
// Compose's Modifier.rotate(degrees).
package e0;

import u3.IntRange;

public final class Transforms {
    private Transforms() {
    }

    public static IntRange range(int from, int to) {
        kotlin.ranges.IntRange real = kotlin.ranges.RangesKt.until(from, to);
        return new IntRange(real.getFirst(), real.getLast());
    }

    public static d0.p_2 rotate(Object modifier, float degrees) {
        return d0.p_2.of(androidx.compose.ui.draw.RotateKt.rotate(d0.p_2.real(modifier), degrees));
    }
}
