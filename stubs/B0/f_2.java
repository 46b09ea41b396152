// Stand-in for Compose node helpers under the name B0.f_2: observeReads (t) and invalidateSemantics (o).
package B0;

public final class f_2 {
    private f_2() {}

    @SuppressWarnings("unchecked")
    public static void t(s.L node, kotlin.jvm.functions.Function0<?> block) {
        androidx.compose.ui.node.ObserverModifierNodeKt.observeReads(node, (kotlin.jvm.functions.Function0<kotlin.Unit>) block);
    }

    public static void o(androidx.compose.ui.node.SemanticsModifierNode node) {
        androidx.compose.ui.node.SemanticsModifierNodeKt.invalidateSemantics(node);
    }
}
