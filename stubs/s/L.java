// Stand-in for foundation's FocusableNode under the name s.L: a real Modifier.Node that delegates to a real
// FocusTargetNode and hands each focus change, as (previous, current) state stand-ins, to onFocusStateChange (the
// code's StateChangeHandler kind 1). Fields as the code reads them: p isAttached, t interactionSource, u onFocusChange
// (ActionCallback), v the open focus interaction, w the pinned item, x the global layout coordinates.
package s;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;

public class L extends androidx.compose.ui.node.DelegatingNode implements androidx.compose.ui.focus.FocusEventModifierNode,
        androidx.compose.ui.node.ObserverModifierNode, androidx.compose.ui.node.SemanticsModifierNode,
        androidx.compose.ui.node.GlobalPositionAwareModifierNode, androidx.compose.ui.node.CompositionLocalConsumerModifierNode {
    public boolean p;
    public w.j_2 t;
    public app.input.ActionCallback u;
    public w.d_2 v;
    public B.J_2 w;
    public B0.i0_2 x;
    /** The code's onFocusStateChange(previous, current) reference. */
    public kotlin.jvm.functions.Function2<Object, Object, Object> onFocusStateChange;
    private FocusState previous;

    public L(w.j_2 interactionSource) {
        t = interactionSource;
        delegate(new androidx.compose.ui.focus.FocusTargetNode());
    }

    @Override
    public void onAttach() {
        p = true;
    }

    @Override
    public void onDetach() {
        p = false;
    }

    @Override
    public void onFocusEvent(FocusState state) {
        FocusState before = previous != null ? previous : androidx.compose.ui.focus.FocusStateImpl.Inactive;
        previous = state;
        if (onFocusStateChange != null) onFocusStateChange.invoke(new i0.s_2(before), new i0.s_2(state));
    }

    @Override
    public void onObservedReadsChanged() {
    }

    @Override
    public void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setFocused(receiver, previous != null && previous.isFocused());
    }

    @Override
    public void onGloballyPositioned(LayoutCoordinates coordinates) {
        x = new B0.i0_2(coordinates);
    }

    /** The coroutine scope of the node (attached nodes only). */
    public kotlinx.coroutines.CoroutineScope t0() {
        return getCoroutineScope();
    }

    /** The nearest FocusedBoundsObserverNode above this node, when attached. */
    public M J0() {
        if (!isAttached()) return null;
        Object found = androidx.compose.ui.node.TraversableNodeKt.findNearestAncestor(this, androidx.compose.foundation.FocusedBoundsObserverNode.TraverseKey);
        return found != null ? new M((androidx.compose.foundation.FocusedBoundsObserverNode) found) : null;
    }

    /** emitWithFallback: hands the interaction to the real source. */
    public void I0(w.j_2 source, w.l_2 interaction) {
        ((androidx.compose.foundation.interaction.MutableInteractionSource) source.real)
                .tryEmit((androidx.compose.foundation.interaction.Interaction) compose.Bridge.real(interaction));
    }
}
