// Stand-in for Compose's Composer under the name R.o_2 (R8 member names): the concrete forwarder to the real
// Composer that every Composer name of the code stands for; of() wraps the composer real Compose hands in.
package R;

public final class o_2 extends app.runtime.UiComposer {
    /** inserting and compoundKeyHash under their R8 names. */
    public boolean O;
    public int P;

    private o_2(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public static o_2 of(androidx.compose.runtime.Composer real) {
        return new o_2(real);
    }

    @Override
    protected void sync() {
        super.sync();
        O = inserting;
        P = compoundKeyHash;
    }

    public boolean L(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public void O() {
        skipToGroupEnd();
    }

    public j0_2 m() {
        return currentCompositionLocalMap();
    }

    public void W() {
        startReusableNode();
    }

    public void l(Object factory) {
        createNode(factory);
    }

    public void g0() {
        useNode();
    }

    public Object I() {
        return rememberedValue();
    }

    public void d0(Object value) {
        updateRememberedValue(value);
    }

    public void p(boolean isNode) {
        end(isNode);
    }

    public void T(int key) {
        startReplaceGroup(key);
    }

    public Object k(Object local) {
        return consume(local);
    }

    public boolean g(Object value) {
        return changed(value);
    }

    public boolean h(boolean value) {
        return changed(value);
    }

    public boolean f(long value) {
        return changed(value);
    }

    public boolean i(Object value) {
        return changedInstance(value);
    }
}
