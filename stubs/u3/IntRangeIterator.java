// Stand-in for Kotlin's IntProgressionIterator under the name u3.IntRangeIterator: hands on to the real iterator,
// and keeps its hasNext in a field, as R8's code reads it.
package u3;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public boolean hasNext;
    private final IntIterator real;

    public IntRangeIterator(IntIterator real) {
        this.real = real;
        this.hasNext = real.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = real.nextInt();
        hasNext = real.hasNext();
        return value;
    }
}
