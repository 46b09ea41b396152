// Stand-in for Compose's DepthSortedSet (as TypedHolder reads it) under the name layout.NodeSet: contains, isEmpty.
package layout;

public interface NodeSet {
    boolean contains(Object node);

    boolean isEmpty();
}
