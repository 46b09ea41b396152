/*
 * Presents a slice of an IndexedList as a List: reads add offset to the index before going to the
 * source, and the size is fixed when the window is built.
 */
package app.collections;

import java.util.List;

import lists.BaseList;
import app.file.CommonUtils;
import vectors.IndexedList;

/**
 * A view of the range [offset, toIndex) of an IndexedList.
 */
public final class ListWindow extends BaseList {
    public final IndexedList source;
    public final int size;
    public final int offset;

    public ListWindow(IndexedList source, int offset, int toIndex) {
        super(0);
        this.source = source;
        this.offset = offset;
        // Bounds are passed to checkRangeIndexes against the source's size at construction, so
        // later changes in the source's size are not reflected here.
        CommonUtils.checkRangeIndexes(offset, toIndex, this.source.getSize());
        this.size = toIndex - offset;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        CommonUtils.checkElementIndex(index, this.size);
        return this.source.get(index + this.offset);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        CommonUtils.checkRangeIndexes(fromIndex, toIndex, this.size);
        // Nested windows point at the original source with offsets added, so offset 2 with
        // subList(1, 3) covers source [3, 5).
        return new ListWindow(this.source, fromIndex + this.offset, toIndex + this.offset);
    }
}
