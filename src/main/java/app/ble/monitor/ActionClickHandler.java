package app.ble.monitor;

import app.bluetooth.BleRepository;

public final class ActionClickHandler implements o3.e_2 {
    public final int mode;
    public final boolean reversed;
    public final o3.a_2 callback;
    public final BleRepository state;

    public ActionClickHandler(boolean reversed, o3.a_2 callback, BleRepository state, int dummy, int mode) {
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
