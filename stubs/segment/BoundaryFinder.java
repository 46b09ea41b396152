// Stand-in for ui-text's SegmentFinder under the name segment.BoundaryFinder: the real SegmentFinder interface.
package segment;

public interface BoundaryFinder extends androidx.compose.ui.text.android.selection.SegmentFinder {
}
