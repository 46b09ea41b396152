// Stand-in for Compose's NodeCoordinator under the name B0.i0_2: holds the real layout coordinates; M0() is the
// coordinator's tail node, whose p tells whether it is attached.
package B0;

public final class i0_2 extends compose.Bridge.Wrapper {
    /** The tail node as the code reads it: p is isAttached. */
    public static final class Tail {
        public final boolean p;

        Tail(boolean attached) {
            p = attached;
        }
    }

    public i0_2(androidx.compose.ui.layout.LayoutCoordinates real) {
        super(real);
    }

    public Tail M0() {
        Object coordinates = real;
        if (coordinates instanceof androidx.compose.ui.node.NodeCoordinator) {
            return new Tail(((androidx.compose.ui.node.NodeCoordinator) coordinates).getTail().isAttached());
        }
        return new Tail(((androidx.compose.ui.layout.LayoutCoordinates) coordinates).isAttached());
    }
}
