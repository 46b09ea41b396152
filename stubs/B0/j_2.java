// Stand-in for ComposeUiNode.Companion's constructor and setters under the name B0.j_2.
package B0;

public final class j_2 {
    private j_2() {}

    private static final androidx.compose.ui.node.ComposeUiNode.Companion NODE = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final i b = new i(NODE.getConstructor());
    public static final h_2 d = new h_2(NODE.getSetModifier());
    public static final h_2 e = new h_2(NODE.getSetResolvedCompositionLocals());
    public static final h_2 f = new h_2(NODE.getSetMeasurePolicy());
    public static final h_2 g = new h_2(NODE.getSetCompositeKeyHash());
}
