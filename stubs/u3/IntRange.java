// Stand-in for Kotlin's IntRange under the name u3.IntRange: the real kotlin.ranges.IntProgression (step 1), whose
// iterator is a u3.IntRangeIterator, as the code reads it.
package u3;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public IntRangeIterator iterator() {
        return new IntRangeIterator(super.iterator());
    }
}
