// Stand-in for Compose's LayoutNode.LayoutState under the name layout.NodeState: each constant holds the real state.
package layout;

import androidx.compose.ui.node.LayoutNode;

public enum NodeState {
    Measuring(LayoutNode.LayoutState.Measuring), LookaheadMeasuring(LayoutNode.LayoutState.LookaheadMeasuring),
    LayingOut(LayoutNode.LayoutState.LayingOut), LookaheadLayingOut(LayoutNode.LayoutState.LookaheadLayingOut),
    Idle(LayoutNode.LayoutState.Idle);

    public final LayoutNode.LayoutState real;

    NodeState(LayoutNode.LayoutState real) {
        this.real = real;
    }

    /**
     * Matches the real state by identity; an unmatched state throws IllegalArgumentException.
     */
    public static NodeState of(LayoutNode.LayoutState real) {
        for (NodeState state : values()) if (state.real == real) return state;
        throw new IllegalArgumentException(String.valueOf(real));
    }
}
