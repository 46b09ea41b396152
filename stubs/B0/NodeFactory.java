// Stand-in for a ComposeUiNode constructor under the name B0.NodeFactory (B0.i / B0.h_2 hold the real one).
package B0;

public interface NodeFactory {
}
