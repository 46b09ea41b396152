// Stand-in for R8-merged helpers under the name e0.Transforms; here Kotlin's `from until to` as a u3.IntRange.
// (Its Compose member rotate belongs with the Compose stand-ins.)
package e0;

import u3.IntRange;

public final class Transforms {
    private Transforms() {
    }

    public static IntRange range(int from, int to) {
        kotlin.ranges.IntRange real = kotlin.ranges.RangesKt.until(from, to);
        return new IntRange(real.getFirst(), real.getLast());
    }
}
