// Stand-in for ComposeUiNode.Companion under the name B0.k_2 (read only to load it).
package B0;

public final class k_2 {
    private k_2() {}

    public static final androidx.compose.ui.node.ComposeUiNode.Companion i = androidx.compose.ui.node.ComposeUiNode.Companion;
}
