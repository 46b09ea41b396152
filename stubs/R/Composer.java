// Stand-in for Compose's Composer under the name R.Composer: the restart-group and group members of runtime.Composer's forwarder.
package R;

public abstract class Composer extends runtime.Composer {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    public Composer startRestartGroup(int key) {
        super.startRestartGroup(key);
        return this;
    }

    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    public j0_2 currentLocalMap() {
        return currentCompositionLocalMap();
    }

    /** end(true) closes a node, end(false) a replace group. */
    public void end(boolean isNode) {
        endNode(isNode);
    }
}
