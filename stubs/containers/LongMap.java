// Stand-in for androidx.collection's MutableScatterMap (the backing map of Compose runtime's MultiValueMap) under the
// name containers.LongMap: holds a real map; get(key) is the stored value, a MutableObjectList as its stand-in.
package containers;

public final class LongMap extends compose.Bridge.Wrapper {
    public LongMap() {
        super(new androidx.collection.MutableScatterMap<Object, Object>(6));
    }

    @SuppressWarnings("unchecked")
    public Object get(Object key) {
        Object value = ((androidx.collection.MutableScatterMap<Object, Object>) real).get(compose.Bridge.real(key));
        return value instanceof androidx.collection.MutableObjectList ? new ObjectValueList((androidx.collection.MutableObjectList<Object>) value) : value;
    }

    @SuppressWarnings("unchecked")
    public void set(Object key, Object value) {
        ((androidx.collection.MutableScatterMap<Object, Object>) real).set(compose.Bridge.real(key), compose.Bridge.real(value));
    }
}
