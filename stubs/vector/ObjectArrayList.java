// Stand-in for Compose's MutableVector under the name vector.ObjectArrayList: holds a real MutableVector; array is its
// backing array, size its size.
package vector;

public final class ObjectArrayList<T> extends compose.Bridge.Wrapper {
    @SuppressWarnings("unchecked")
    public ObjectArrayList(T[] initial) {
        super(new androidx.compose.runtime.collection.MutableVector<Object>((Object[]) initial, 0));
    }

    @SuppressWarnings("unchecked")
    private androidx.compose.runtime.collection.MutableVector<Object> vector() {
        return (androidx.compose.runtime.collection.MutableVector<Object>) real;
    }

    public boolean add(T element) {
        return vector().add(element);
    }

    public Object[] getArray() {
        return vector().getContent();
    }

    public int getSize() {
        return vector().getSize();
    }

    /** Removes and returns the last element. */
    @SuppressWarnings("unchecked")
    public T removeLast() {
        return (T) vector().removeAt(vector().getSize() - 1);
    }
}
