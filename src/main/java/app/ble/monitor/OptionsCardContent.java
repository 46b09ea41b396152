/*
 * Lazy item content for the monitor's chart card. It keeps the colors, the mode, totals and
 * device-row states, and a header flag. When invoked it draws ChartCard with them, which reads the
 * mode and rows and writes the totals.
 */
package app.ble.monitor;

import app.bluetooth.BleRepository;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** The monitor's chart card: the chart mode, its current totals and the linked devices it follows. */
public final class OptionsCardContent implements Function2<Object, Object, Object> {
    private final O.N_2 colors;
    private final R.Y_2 mode;
    private final R.Y_2 config;
    private final R.Y_2 devices;
    private final boolean showHeader;

    public OptionsCardContent(O.N_2 colors, R.Y_2 mode, R.Y_2 config, R.Y_2 devices, BleRepository repository, SheetCallbacks service,
                              boolean showHeader) {
        this.colors = colors;
        this.mode = mode;
        this.config = config;
        this.devices = devices;
        this.showHeader = showHeader;
    }

    /**
     * The changed argument is ignored; ChartCard gets 0.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        MonitorSheetKt.ChartCard(colors, mode, config, devices, showHeader, compose.Bridge.composer(composer), 0);
        return Unit.INSTANCE;
    }
}
