// Stand-in for a ComposeUiNode constructor (Function0) under the name B0.i: holds the real one that createNode runs.
package B0;

public final class i extends compose.Bridge.Wrapper implements NodeFactory, node.ComposeNodeFactory {
    i(kotlin.jvm.functions.Function0<?> real) {
        super(real);
    }
}
