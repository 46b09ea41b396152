// Stand-in for Compose's GlobalPositionAwareModifierNode under the name layout.NodeTraversal: applyTraversal is
// onGloballyPositioned(coordinates).
package layout;

public interface NodeTraversal {
    void applyTraversal(Object coordinates);
}
