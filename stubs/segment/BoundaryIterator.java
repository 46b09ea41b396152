// Stand-in for ui-text's WordIterator under the name segment.BoundaryIterator: holds a real WordIterator; following is
// nextBoundary, preceding prevBoundary (-1 when there is none).
package segment;

public final class BoundaryIterator extends compose.Bridge.Wrapper {
    public BoundaryIterator(androidx.compose.ui.text.android.selection.WordIterator real) {
        super(real);
    }

    public int following(int offset) {
        return ((androidx.compose.ui.text.android.selection.WordIterator) real).nextBoundary(offset);
    }

    public int preceding(int offset) {
        return ((androidx.compose.ui.text.android.selection.WordIterator) real).prevBoundary(offset);
    }
}
