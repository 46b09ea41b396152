// Stand-in for Compose's Composer under the name R.Composer: the restart-group and group members of runtime.Composer's forwarder.
package R;

public abstract class Composer extends runtime.Composer {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public Composer startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    /** The scope stand-in whose block field the code sets; the real scope runs that block on recomposition. */
    public RecomposeScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new RecomposeScope(scope);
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
