// Stand-in for a ComposeUiNode setter under the name B0.NodeSetter (B0.i / B0.h_2 hold the real one).
package B0;

public interface NodeSetter {
}
