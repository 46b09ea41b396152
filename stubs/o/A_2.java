// Stand-in for androidx.collection's MutableLongObjectMap under the name o.A_2: holds the real map; a and c are its
// metadata and values arrays (refreshed after each change made through the stand-in), a() is clear().
package o;

public final class A_2 extends compose.Bridge.Wrapper {
    public long[] a;
    public Object[] c;

    public A_2(androidx.collection.MutableLongObjectMap<Object> real) {
        super(real);
        refresh();
    }

    @SuppressWarnings("unchecked")
    private androidx.collection.MutableLongObjectMap<Object> map() {
        return (androidx.collection.MutableLongObjectMap<Object>) real;
    }

    private void refresh() {
        a = map().metadata;
        c = map().values;
    }

    public void put(long key, Object value) {
        map().set(key, value);
        refresh();
    }

    public void a() {
        map().clear();
        refresh();
    }
}
