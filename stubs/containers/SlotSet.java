// Stand-in for Compose's SubcomposeSlotReusePolicy.SlotIdsSet under the name containers.SlotSet: holds the real set;
// remove(value) of the element an iterator just returned removes it through that iterator, as the real policy does.
package containers;

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import java.util.Iterator;

public final class SlotSet extends compose.Bridge.Wrapper {
    private Iterator<Object> iterator;
    private Object current;

    public SlotSet(SubcomposeSlotReusePolicy.SlotIdsSet real) {
        super(real);
    }

    public Iterator<Object> iterator() {
        Iterator<Object> inner = ((SubcomposeSlotReusePolicy.SlotIdsSet) real).iterator();
        iterator = inner;
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return inner.hasNext();
            }

            @Override
            public Object next() {
                current = inner.next();
                return current;
            }
        };
    }

    public boolean remove(Object value) {
        if (iterator != null && current == value) {
            iterator.remove();
            current = null;
            return true;
        }
        return ((SubcomposeSlotReusePolicy.SlotIdsSet) real).remove(value);
    }
}
