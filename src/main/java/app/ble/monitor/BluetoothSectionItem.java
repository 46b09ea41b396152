/*
 * Lazy item content for the monitor sheet's device lists. It keeps the colors, repository, row
 * state and a linked flag, and when invoked it draws DeviceSection with them.
 */
package app.ble.monitor;

import app.bluetooth.BleRepository;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/** A monitor-sheet item: the linked devices (repository first) or the unlinked scanned ones (the list first). */
public final class BluetoothSectionItem implements Function3 {
    private final O.N_2 colors;
    private final BleRepository repository;
    private final R.Y_2 rows;
    private final boolean linked;

    public BluetoothSectionItem(O.N_2 colors, BleRepository repository, R.Y_2 devices) {
        this(colors, repository, devices, true);
    }

    /**
     * Only the argument order separates the two public constructors: passing the state before the
     * repository gives the unlinked list.
     */
    public BluetoothSectionItem(O.N_2 colors, R.Y_2 scans, BleRepository repository) {
        this(colors, repository, scans, false);
    }

    private BluetoothSectionItem(O.N_2 colors, BleRepository repository, R.Y_2 rows, boolean linked) {
        this.colors = colors;
        this.repository = repository;
        this.rows = rows;
        this.linked = linked;
    }

    /**
     * Scope and changed are ignored, so DeviceSection always gets 0 as its change flags.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        MonitorSheetKt.DeviceSection(colors, repository, rows, linked, compose.Bridge.composer(composer), 0);
        return Unit.INSTANCE;
    }
}
