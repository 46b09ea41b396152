// Stand-in for Compose's SnapshotStateList under the name snapshots.StateList: holds a real SnapshotStateList
// (mutableStateListOf()), so reads in composition and draw are tracked.
package snapshots;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public class StateList extends compose.Bridge.Wrapper {
    public StateList() {
        super(androidx.compose.runtime.SnapshotStateKt.mutableStateListOf());
    }

    @SuppressWarnings("unchecked")
    private SnapshotStateList<Object> list() {
        return (SnapshotStateList<Object>) real;
    }

    public void clear() {
        list().clear();
    }

    public boolean addAll(java.util.Collection<?> elements) {
        return list().addAll(elements);
    }

    public int size() {
        return list().size();
    }

    public Object get(int index) {
        return list().get(index);
    }
}
