/*
 * Lazy item content for the monitor's status cards. It keeps the colors, service, a state and a
 * variant, and when invoked it draws StatusCard with them. For variant 0 the state goes to
 * StatusIcon; for any other variant it is read as the event list.
 */
package app.ble.monitor;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** The monitor's status cards: variant 0 the mesh's status dot, variant 1 the followed monitor events. */
public final class StatusCardContent implements Function2<Object, Object, Object> {
    private final O.N_2 colors;
    private final SheetCallbacks service;
    private final R.Y_2 state;
    private final int variant;

    public StatusCardContent(O.N_2 colors, SheetCallbacks service, R.Y_2 state, int variant) {
        this.colors = colors;
        this.service = service;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MonitorSheetKt.StatusCard(colors, service, state, variant, compose.Bridge.composer(composer), 0);
        return Unit.INSTANCE;
    }
}
