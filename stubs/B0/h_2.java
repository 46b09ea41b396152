// Stand-in for a ComposeUiNode setter (Function2) under the name B0.h_2: holds the real setter that Updater.set applies.
package B0;

public final class h_2 extends compose.Bridge.Wrapper implements NodeSetter, node.ComposeNodeSetter {
    h_2(kotlin.jvm.functions.Function2<?, ?, ?> real) {
        super(real);
    }
}
