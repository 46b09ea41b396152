// Stand-in for an R8-merged Compose lambda under the name B.h0_2; kind 18 is FocusableNode's
// { ref.element = currentValueOf(LocalPinnableContainer) }, run under observeReads.
package B;

/**
 * Any kind runs this read. ref gets a J_2 wrapper, where FocusableNode's lambda stores the
 * container itself.
 */
public final class h0_2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    private final int kind;
    private final kotlin.jvm.internal.Ref.ObjectRef ref;
    private final androidx.compose.ui.node.CompositionLocalConsumerModifierNode node;

    public h0_2(int kind, kotlin.jvm.internal.Ref.ObjectRef ref, androidx.compose.ui.node.CompositionLocalConsumerModifierNode node) {
        this.kind = kind;
        this.ref = ref;
        this.node = node;
    }

    @Override
    public kotlin.Unit invoke() {
        androidx.compose.ui.layout.PinnableContainer container = androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt
                .currentValueOf(node, androidx.compose.ui.layout.PinnableContainerKt.getLocalPinnableContainer());
        ref.element = container != null ? new J_2(container) : null;
        return kotlin.Unit.INSTANCE;
    }
}
