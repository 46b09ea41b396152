// Stand-in for DepthSortedSet's TreeSet under the name layout.NodeTreeSet: a TreeSet of layout.LayoutNode stand-ins in
// the given order (NodeComparators.depth).
package layout;

public final class NodeTreeSet extends java.util.TreeSet<Object> implements NodeSet {
    public NodeTreeSet(java.util.Comparator<Object> comparator) {
        super(comparator);
    }
}
