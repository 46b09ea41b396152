// Stand-in for androidx.collection's MutableObjectList under the name o.E_2 (here the list of end-of-apply listeners of
// AndroidComposeView, a real MutableVector in this Compose): f is indexOf, a is add.
package o;

public final class E_2 extends compose.Bridge.Wrapper {
    public E_2(androidx.compose.runtime.collection.MutableVector<Object> real) {
        super(real);
    }

    @SuppressWarnings("unchecked")
    public int f(Object element) {
        return ((androidx.compose.runtime.collection.MutableVector<Object>) real).indexOf(element);
    }

    @SuppressWarnings("unchecked")
    public void a(Object element) {
        ((androidx.compose.runtime.collection.MutableVector<Object>) real).add(element);
    }
}
