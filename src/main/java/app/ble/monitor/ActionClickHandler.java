/*
 * Adapts a two-argument Kotlin function call into a single SheetComposables.settingRow call built
 * from checked, onToggle and repository, and returns Unit.
 */
package app.ble.monitor;

import app.bluetooth.BleRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionClickHandler implements Function2<Object, Object, Object> {
    public final int mode;
    public final boolean checked;
    public final Function0 onToggle;
    public final BleRepository repository;

    public ActionClickHandler(boolean checked, Function0 onToggle, BleRepository repository, int dummy, int mode) {
        this.mode = mode;
        this.checked = checked;
        this.onToggle = onToggle;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        // Every mode value, 0 or not, lands in the same branch, so mode does not change what
        // invoke does.
        switch (mode) {
            case 0:
            default: {
                // The Integer cast throws when changedObj is null or not an Integer; its value is
                // then dropped, because settingRow receives R.b_2.z(49) as its changed flags
                // instead.
                R.o_2 composerInstance = (R.o_2) composer;
                ((Integer) changedObj).getClass();
                int changed = R.b_2.z(49);
                SheetComposables.settingRow(checked, onToggle, repository, composerInstance, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
