// Stand-in for ui-text's SegmentFinder under the name segment.WhitespaceFinder, with the code's method names: a real
// SegmentFinder whose nextStartBoundary is findNextNonWhitespace, previousEndBoundary findPreviousNonWhitespace,
// previousStartBoundary findNextNonWhitespaceIndex and nextEndBoundary findPreviousNonWhitespaceIndex.
package segment;

public interface WhitespaceFinder extends androidx.compose.ui.text.android.selection.SegmentFinder {
    int findNextNonWhitespace(int offset);

    int findPreviousNonWhitespace(int offset);

    int findNextNonWhitespaceIndex(int offset);

    int findPreviousNonWhitespaceIndex(int offset);

    @Override
    default int nextStartBoundary(int offset) {
        return findNextNonWhitespace(offset);
    }

    @Override
    default int previousEndBoundary(int offset) {
        return findPreviousNonWhitespace(offset);
    }

    @Override
    default int previousStartBoundary(int offset) {
        return findNextNonWhitespaceIndex(offset);
    }

    @Override
    default int nextEndBoundary(int offset) {
        return findPreviousNonWhitespaceIndex(offset);
    }
}
