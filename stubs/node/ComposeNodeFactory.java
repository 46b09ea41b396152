// Stand-in for a ComposeUiNode constructor under the name node.ComposeNodeFactory (B0.i / B0.h_2 hold the real one).
package node;

public interface ComposeNodeFactory {
}
