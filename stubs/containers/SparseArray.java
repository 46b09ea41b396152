// Stand-in for a sparse int-keyed array under the name containers.SparseArray (kind 19 of TypedHolder, not identified):
// the platform SparseArray with the given capacity.
package containers;

public final class SparseArray extends android.util.SparseArray<Object> {
    public SparseArray(int capacity) {
        super(capacity);
    }
}
