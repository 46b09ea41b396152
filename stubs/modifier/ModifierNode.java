// Stand-in for Compose's Modifier.Node under the name modifier.ModifierNode: holds the real node; kindMask and
// aggregateMask are its kind sets, child its next node. A GlobalPositionAwareModifierNode's stand-in is a
// layout.NodeTraversal, a DelegatingNode's a layout.NodeContainer.
package modifier;

import androidx.compose.ui.Modifier;

public class ModifierNode extends compose.Bridge.Wrapper {
    ModifierNode(Modifier.Node real) {
        super(real);
    }

    public static ModifierNode of(Modifier.Node real) {
        if (real == null) return null;
        // A node that is both position-aware and delegating becomes Positioned only, so its
        // delegate is not reachable through getHead.
        if (real instanceof androidx.compose.ui.node.GlobalPositionAwareModifierNode) return new Positioned(real);
        if (real instanceof androidx.compose.ui.node.DelegatingNode) return new Delegating(real);
        return new ModifierNode(real);
    }

    private Modifier.Node node() {
        return (Modifier.Node) real;
    }

    public int getKindMask() {
        return node().getKindSet$ui_release();
    }

    public int getAggregateMask() {
        return node().getAggregateChildKindSet$ui_release();
    }

    /**
     * Each call wraps anew, so two calls give distinct objects for one real node.
     */
    public ModifierNode getChild() {
        return of(node().getChild$ui_release());
    }

    static final class Positioned extends ModifierNode implements layout.NodeTraversal {
        Positioned(Modifier.Node real) {
            super(real);
        }

        @Override
        public void applyTraversal(Object coordinates) {
            ((androidx.compose.ui.node.GlobalPositionAwareModifierNode) real).onGloballyPositioned((androidx.compose.ui.layout.LayoutCoordinates) coordinates);
        }
    }

    static final class Delegating extends ModifierNode implements layout.NodeContainer {
        Delegating(Modifier.Node real) {
            super(real);
        }

        @Override
        public ModifierNode getHead() {
            return of(((androidx.compose.ui.node.DelegatingNode) real).getDelegate$ui_release());
        }
    }
}
