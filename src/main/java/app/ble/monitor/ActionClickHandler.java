package app.ble.monitor;

import app.bluetooth.BleRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionClickHandler implements Function2<Object, Object, Object> {
    public final int mode;
    public final boolean reversed;
    public final Function0 callback;
    public final BleRepository state;

    public ActionClickHandler(boolean reversed, Function0 callback, BleRepository state, int dummy, int mode) {
        this.mode = mode;
        this.reversed = reversed;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        // Every mode runs this one branch.
        switch (mode) {
            case 0:
            default: {
                R.o_2 composerInstance = (R.o_2) composer;
                ((Integer) changedObj).getClass();
                // changedObj is cast to Integer above, but its value is dropped; settingRow gets
                // z(49) instead.
                int changed = R.b_2.z(49);
                SheetComposables.settingRow(reversed, callback, state, composerInstance, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
