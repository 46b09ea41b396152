// Stand-in for Compose's node helpers under the name layout.NodeTraversalUtils: collectByMask is
// requireCoordinator(kindMask); popNext pops the last node of a walk stack (null when there is none).
package layout;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class NodeTraversalUtils {
    private static final MethodHandle REQUIRE_COORDINATOR = Bridge.method(androidx.compose.ui.node.DelegatableNodeKt.class, "requireCoordinator-64DMado", 2);

    private NodeTraversalUtils() {}

    public static Object collectByMask(modifier.ModifierNode node, int mask) {
        return Bridge.call(REQUIRE_COORDINATOR, node.real, mask);
    }

    public static modifier.ModifierNode popNext(vector.ObjectArrayList<modifier.ModifierNode> stack) {
        return stack == null || stack.getSize() == 0 ? null : stack.removeLast();
    }
}
