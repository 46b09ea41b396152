// Stand-in for a ComposeUiNode setter under the name node.ComposeNodeSetter (B0.i / B0.h_2 hold the real one).
package node;

public interface ComposeNodeSetter {
}
