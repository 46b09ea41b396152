// Stand-in for ComposeUiNode.Companion under the name node.ComposeNodeCompanion (read only to load it).
package node;

public final class ComposeNodeCompanion {
    private ComposeNodeCompanion() {}

    public static final androidx.compose.ui.node.ComposeUiNode.Companion INSTANCE = androidx.compose.ui.node.ComposeUiNode.Companion;
}
