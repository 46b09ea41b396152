// Stand-in for androidx.collection's MutableObjectIntMap under the name containers.IdentitySet: holds a real map;
// findSlot is findKeyIndex, slotStates its values array, store(value, key) is set(key, value).
package containers;

public final class IdentitySet extends compose.Bridge.Wrapper {
    public IdentitySet() {
        super(new androidx.collection.MutableObjectIntMap<Object>(6));
    }

    @SuppressWarnings("unchecked")
    private androidx.collection.MutableObjectIntMap<Object> map() {
        return (androidx.collection.MutableObjectIntMap<Object>) real;
    }

    public void clear() {
        map().clear();
    }

    public int findSlot(Object key) {
        return map().findKeyIndex(key);
    }

    public int[] getSlotStates() {
        return map().values;
    }

    public void store(int value, Object key) {
        map().set(key, value);
    }
}
