// Stand-in for ComposeUiNode.Companion under the name B0.ComposeNodeCompanion (read only to load it).
package B0;

public final class ComposeNodeCompanion {
    private ComposeNodeCompanion() {}

    public static final androidx.compose.ui.node.ComposeUiNode.Companion instance = androidx.compose.ui.node.ComposeUiNode.Companion;
}
