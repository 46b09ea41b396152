// Stand-in for foundation's TextPreparedSelectionState under the name K.b0_2: holds the real state; a is its cachedX,
// handed to the real state each time a prepared selection (K.J_2) is made from it.
package K;

public final class b0_2 extends compose.Bridge.Wrapper {
    public Float a;

    public b0_2(androidx.compose.foundation.text.selection.TextPreparedSelectionState real) {
        super(real);
        a = real.getCachedX();
    }
}
