package app.ble.monitor;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** The monitor's peers card (kind 0): the known peers' names, their linked addresses and the "linked only" filter. */
public final class ManagerCardContent implements Function2<Object, Object, Object> {
    private final SheetCallbacks service;
    private final R.Y_2 names;
    private final R.Y_2 ids;
    private final R.Y_2 linkedOnly;

    public ManagerCardContent(O.N_2 colors, SheetCallbacks service, R.Y_2 names, R.Y_2 ids, R.Y_2 linkedOnly, int kind) {
        this.service = service;
        this.names = names;
        this.ids = ids;
        this.linkedOnly = linkedOnly;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MonitorSheetKt.PeersCard(service, names, ids, linkedOnly, compose.Bridge.composer(composer), 0);
        return Unit.INSTANCE;
    }
}
