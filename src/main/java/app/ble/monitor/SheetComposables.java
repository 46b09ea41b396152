/*
 * Holds the monitor sheet's footer lambda and the peers card's setting row; settingRow wraps
 * SettingRow in a keyed restart group.
 */
package app.ble.monitor;

import app.bluetooth.BleRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/** The monitor sheet's footer item and the peers card's setting row (ActionClickHandler is its restart lambda). */
public final class SheetComposables {
    private SheetComposables() {
    }

    public static final Function3 footerItem = (scope, composer, changed) -> {
        MonitorSheetKt.SheetFooter(compose.Bridge.composer(composer), 0);
        return Unit.INSTANCE;
    };

    public static void settingRow(boolean checked, Function0 onToggle, BleRepository repository, R.o_2 composer, int changed) {
        composer.startRestartGroup(-1384715377);
        MonitorSheetKt.SettingRow(checked, onToggle, repository, compose.Bridge.composer(composer), 0);
        R.RecomposeScope scope = composer.endRestartGroup();
        // When endRestartGroup returns a scope, its block is set to an ActionClickHandler holding
        // the same arguments and changed flags.
        if (scope != null) scope.block = new ActionClickHandler(checked, onToggle, repository, changed, 0);
    }
}
