// Stand-in for Compose's DelegatingNode (as the dispatch walk reads it) under the name layout.NodeContainer: head is its
// first delegate.
package layout;

public interface NodeContainer {
    modifier.ModifierNode getHead();
}
