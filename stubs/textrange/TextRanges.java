// Stand-in for Compose's TextRange(start, end) under the name textrange.TextRanges: pack gives the packed range.
package textrange;

public final class TextRanges {
    private TextRanges() {}

    public static long pack(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }
}
