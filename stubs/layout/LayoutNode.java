// Stand-in for Compose's LayoutNode under the name layout.LayoutNode: holds the real node. layoutDelegate.layoutState,
// isAttached, isDeactivated, nodeChain.head (the head Modifier.Node as a stand-in), needsUpdate (=
// needsOnPositionedDispatch) and children() (stand-ins of the real children) read and write the real node. This
// Compose has no detached or removed states apart from not being attached, so isDetached() is !isAttached() and
// isRemoved() is false.
package layout;

import androidx.compose.ui.node.LayoutNodeLayoutDelegate;

public final class LayoutNode extends compose.Bridge.Wrapper {
    public LayoutNode(androidx.compose.ui.node.LayoutNode real) {
        super(real);
    }

    private androidx.compose.ui.node.LayoutNode node() {
        return (androidx.compose.ui.node.LayoutNode) real;
    }

    /** The layout delegate: layoutState is the node's current layout state. */
    public static final class Delegate {
        private final LayoutNodeLayoutDelegate real;

        Delegate(LayoutNodeLayoutDelegate real) {
            this.real = real;
        }

        public NodeState getLayoutState() {
            return NodeState.of(real.getLayoutState$ui_release());
        }
    }

    /** The modifier node chain: head is its first node. */
    public final class Chain {
        public modifier.ModifierNode getHead() {
            return modifier.ModifierNode.of(node().getNodes$ui_release().getHead$ui_release());
        }
    }

    public Delegate getLayoutDelegate() {
        return new Delegate(node().getLayoutDelegate$ui_release());
    }

    public Chain getNodeChain() {
        return new Chain();
    }

    public boolean isAttached() {
        return node().isAttached();
    }

    public boolean isDetached() {
        return !node().isAttached();
    }

    public boolean isRemoved() {
        return false;
    }

    public boolean isDeactivated() {
        return node().isDeactivated();
    }

    public int getDepth() {
        return node().getDepth$ui_release();
    }

    public boolean getNeedsUpdate() {
        return node().getNeedsOnPositionedDispatch$ui_release();
    }

    public void setNeedsUpdate(boolean needsUpdate) {
        node().setNeedsOnPositionedDispatch$ui_release(needsUpdate);
    }

    public vector.ObjectArrayList<Object> children() {
        androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.node.LayoutNode> children = node().get_children$ui_release();
        vector.ObjectArrayList<Object> list = new vector.ObjectArrayList<>(new Object[Math.max(children.getSize(), 1)]);
        Object[] content = children.getContent();
        for (int i = 0; i < children.getSize(); i++) list.add(new LayoutNode((androidx.compose.ui.node.LayoutNode) content[i]));
        return list;
    }
}
