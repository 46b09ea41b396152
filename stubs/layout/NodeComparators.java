// Stand-in for Compose's DepthSortedSet DepthComparator under the name layout.NodeComparators: depth orders
// layout.LayoutNode stand-ins with the real comparator (by depth, then identity) over the real nodes.
package layout;

import java.util.Comparator;

public final class NodeComparators {
    private NodeComparators() {}

    @SuppressWarnings("unchecked")
    private static final Comparator<Object> REAL = realComparator();

    public static final Comparator<Object> depth = (a, b) -> REAL.compare(compose.Bridge.real(a), compose.Bridge.real(b));

    @SuppressWarnings("unchecked")
    private static Comparator<Object> realComparator() {
        try {
            java.lang.reflect.Constructor<?> c = Class.forName("androidx.compose.ui.node.DepthSortedSet$DepthComparator$1").getDeclaredConstructor();
            c.setAccessible(true);
            return (Comparator<Object>) c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
