// Stand-in for Compose's Composer under the name runtime.Composer: forwards to the real Composer. It is
// the base of the other Composer names (R.Composer, app.runtime.UiComposer, R.o_2); R.o_2.of makes one.
package runtime;

import compose.Bridge;

public abstract class Composer {
    public final androidx.compose.runtime.Composer real;
    /** Read as fields by the code: refreshed after every call. */
    public boolean inserting;
    public int compoundKeyHash;
    public int readIntFromSlot;

    protected Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    protected void sync() {
        inserting = real.getInserting();
        compoundKeyHash = real.getCompoundKeyHash();
        readIntFromSlot = compoundKeyHash;
    }

    public Composer startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    /** The scope stand-in whose block field the code sets; the real scope runs that block on recomposition. */
    public R.RecomposeScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new R.RecomposeScope(scope);
    }

    public void startDefaults() {
        real.startDefaults();
        sync();
    }

    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    public boolean defaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    /** Compose's shouldExecute(parametersChanged, flags): run the body unless it may be skipped. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !real.getSkipping();
    }

    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    public R.j0_2 currentCompositionLocalMap() {
        return new R.j0_2(real.getCurrentCompositionLocalMap());
    }

    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    @SuppressWarnings("unchecked")
    public void createNode(Object factory) {
        real.createNode((kotlin.jvm.functions.Function0<Object>) compose.Bridge.real(factory));
        sync();
    }

    public void useNode() {
        real.useNode();
        sync();
    }

    public void endNode(boolean isNode) {
        if (isNode) real.endNode();
        else real.endReplaceGroup();
        sync();
    }

    /** The remembered value; an empty slot reads as R.k_2.a, the object every Composer.Empty name of the code is. */
    public Object rememberedValue() {
        Object value = real.rememberedValue();
        sync();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? R.k_2.a : value;
    }

    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
        sync();
    }

    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    /** end(isNode) under this name: true closes a node, false a group. */
    public void endReplaceableGroup(boolean isNode) {
        endNode(isNode);
    }

    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        sync();
    }

    public boolean changed(Object value) {
        boolean result = real.changed(Bridge.real(value));
        sync();
        return result;
    }

    public boolean changed(boolean value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    public boolean changed(int value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    public boolean changed(long value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    public boolean changed(float value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    public boolean changedInstance(Object value) {
        boolean result = real.changedInstance(Bridge.real(value));
        sync();
        return result;
    }

    /** Reads a composition local through its stand-in (R.CompositionLocal), which maps the real value, or a real local. */
    public Object consume(Object local) {
        Object value = local instanceof R.CompositionLocal ? ((R.CompositionLocal) local).consume(real) : real.consume((androidx.compose.runtime.CompositionLocal<?>) local);
        sync();
        return value;
    }
}
