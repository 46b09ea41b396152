// Stand-in for androidx.collection's MutableObjectList under the name containers.ObjectValueList: holds the real list;
// values is its content array, count its size.
package containers;

public final class ObjectValueList extends compose.Bridge.Wrapper {
    public ObjectValueList(androidx.collection.MutableObjectList<Object> real) {
        super(real);
    }

    @SuppressWarnings("unchecked")
    public Object[] getValues() {
        return ((androidx.collection.MutableObjectList<Object>) real).content;
    }

    @SuppressWarnings("unchecked")
    public int getCount() {
        return ((androidx.collection.MutableObjectList<Object>) real).getSize();
    }
}
