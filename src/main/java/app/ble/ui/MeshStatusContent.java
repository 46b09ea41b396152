/*
 * Draws either a status panel with its callbacks or a card of connection settings, as one
 * composable lambda whose branch is fixed by the constructor used. The first constructor sets mode
 * 0, whose branch passes the ten stored values straight to StatusPanel.content. The second sets
 * mode 1, which first wraps some values in a DispatchedAction and a CloseAction held in composer
 * slots. The third sets mode 2, which builds rows for the server and client toggles, their
 * connection counts and three limit sliders, each wired to a handler rebuilt only when its inputs
 * change. The ten fields are shared across modes, so what each holds depends on mode, not on its
 * name.
 */
package app.ble.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.bluetooth.BleRepository;
import monitor.ConnectionInfo;
import monitor.ConnectionRole;
import monitor.MeshService;
import monitor.SliderHandler;
import monitor.ToggleHandler;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.TextUnitKt;
import app.ble.control.SessionController;
import kotlin.ranges.RangesKt;
import kotlin.Unit;

public final class MeshStatusContent implements Function2<Object, Object, Object> {
    /**
     * Set by the constructor: 0 and 1 by the first two, 2 by the third; invoke sends every value
     * other than 0 and 1 to the settings card.
     */
    public final int mode;

    /**
     * Holds selectedPeer in modes 0 and 1 and the O.N_2 theme in mode 2.
     */
    public final Object colors;
    /**
     * Holds the channel string in modes 0 and 1 and the MeshService in mode 2.
     */
    public final Object meshService;
    /**
     * Holds the nickname in modes 0 and 1 and the coroutine scope in mode 2.
     */
    public final Object peer;
    /**
     * Holds the StatusSnapshot in modes 0 and 1 and the BleRepository in mode 2.
     */
    public final Object callbacks;
    /**
     * From here on, modes 0 and 1 store Function0 callbacks (plus the SessionController in mode
     * 1), while mode 2 stores six R.Y_2 states in field order: server running, connected peers,
     * server limit, client enabled, client limit and total limit.
     */
    public final Object serverEnabled;
    public final Object peers;
    public final Object serverCount;
    public final Object clientEnabled;
    public final Object clientCount;
    public final Object connectedCount;

    // mode 0: recomposes the status panel with the given callbacks
    public MeshStatusContent(
            String selectedPeer,
            String channel,
            String nickname,
            StatusSnapshot viewModel,
            Function0 onBack,
            Function0 onTitle,
            Function0 onNickname,
            Function0 onUnread,
            Function0 onPeople,
            Function0 onClose,
            int unused) {
        // The trailing int parameter is not stored; only the ten values are kept.
        this.mode = 0;
        this.colors = selectedPeer;
        this.meshService = channel;
        this.peer = nickname;
        this.callbacks = viewModel;
        this.serverEnabled = onBack;
        this.peers = onTitle;
        this.serverCount = onNickname;
        this.clientEnabled = onUnread;
        this.clientCount = onPeople;
        this.connectedCount = onClose;
    }

    // mode 1: status panel content with remembered callbacks
    public MeshStatusContent(
            String selectedPeer,
            String channel,
            String nickname,
            StatusSnapshot viewModel,
            Function0 onTitle,
            Function0 onNickname,
            Function0 onUnread,
            Function0 onPeople,
            SessionController controller,
            Function0 onClose) {
        this.mode = 1;
        this.colors = selectedPeer;
        this.meshService = channel;
        this.peer = nickname;
        this.callbacks = viewModel;
        this.serverEnabled = onTitle;
        this.peers = onNickname;
        this.serverCount = onUnread;
        this.clientEnabled = onPeople;
        // The last two slots are stored crosswise: controller goes into connectedCount and onClose
        // into clientCount. Case 1 reads them back the same way, so keep both sides in step.
        this.connectedCount = controller;
        this.clientCount = onClose;
    }

    // mode 2: GATT server/client settings card
    public MeshStatusContent(
            O.N_2 theme,
            MeshService meshService,
            kotlinx.coroutines.CoroutineScope scope,
            BleRepository repository,
            R.Y_2 serverRunning,
            R.Y_2 connectedPeers,
            R.Y_2 serverLimit,
            R.Y_2 clientEnabled,
            R.Y_2 clientLimit,
            R.Y_2 totalLimit) {
        // Each argument lands in the field of the same position; the default branch of invoke
        // casts them back in this order, so a change here must be matched there.
        this.mode = 2;
        this.colors = theme;
        this.meshService = meshService;
        this.peer = scope;
        this.callbacks = repository;
        this.serverEnabled = serverRunning;
        this.peers = connectedPeers;
        this.serverCount = serverLimit;
        this.clientEnabled = clientEnabled;
        this.clientCount = clientLimit;
        this.connectedCount = totalLimit;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (mode) {
            case 0: {
                R.o_2 composer = (R.o_2) composerValue;
                ((Integer) changedValue).getClass();
                // Unlike the other branches, no change-flag check runs first; the Integer cast
                // only makes a null or non-Integer changedValue throw. The ten fields go out in
                // constructor order with R.b_2.z(1) as the last argument.
                StatusPanel.content((String) this.colors, (String) this.meshService, (String) this.peer, (StatusSnapshot) this.callbacks, (Function0) this.serverEnabled, (Function0) this.peers, (Function0) this.serverCount, (Function0) this.clientEnabled, (Function0) this.clientCount, (Function0) this.connectedCount, composer, R.b_2.z(1));
                return Unit.INSTANCE;
            }
            case 1: {
                R.o_2 composer2 = (R.o_2) composerValue;
                int changed2 = (Integer) changedValue;
                // When L returns false for these flags, only O() runs and the panel is not drawn;
                // the second argument is false when the low two bits of changed2 are 2.
                if (!composer2.L(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.O();
                    return Unit.INSTANCE;
                }
                String str = (String) this.meshService;
                String str2 = (String) this.colors;
                // The bitwise | runs all three checks on every pass, so the number of composer
                // calls stays the same whatever the earlier ones return; with || a true first
                // check would skip the rest.
                boolean g = composer2.g(str2) | composer2.i((StatusSnapshot) this.callbacks) | composer2.g(str);
                Object value = composer2.I();
                R.T_2 t_22 = R.k_2.a;
                // DispatchedAction is rebuilt when selectedPeer, the snapshot or the channel
                // changes, or when the slot still holds the sentinel; otherwise the stored
                // instance is reused, so its captured values stay those of the last rebuild.
                if (g || value == t_22) {
                    // The 1 and false passed to DispatchedAction are fixed; only the three checked
                    // values can differ between rebuilds.
                    value = new DispatchedAction(str2, (StatusSnapshot) this.callbacks, str, 1, false);
                    composer2.d0(value);
                }
                Function0 callback0 = (Function0) value;
                // Same rule for the close action, keyed on the controller held in connectedCount
                // and the onClose held in clientCount.
                boolean i2 = composer2.i((SessionController) this.connectedCount) | composer2.g((Function0) this.clientCount);
                Object value2 = composer2.I();
                if (i2 || value2 == t_22) {
                    value2 = new CloseAction((SessionController) this.connectedCount, (Function0) this.clientCount, 0);
                    composer2.d0(value2);
                }
                // callback0 takes the first callback position and value2 the last, so the stored
                // callbacks shift one place right. controller and onClose reach StatusPanel.content
                // only through CloseAction.
                StatusPanel.content(str2, str, (String) this.peer, (StatusSnapshot) this.callbacks, callback0, (Function0) this.serverEnabled, (Function0) this.peers, (Function0) this.serverCount, (Function0) this.clientEnabled, (Function0) value2, composer2, 0);
                return Unit.INSTANCE;
            }
            default: {
                R.o_2 composer3 = (R.o_2) composerValue;
                int changed3 = (Integer) changedValue;
                // Declared before the flag check and counted further down; it starts at 0, so an
                // empty peer list leaves it at 0.
                int clientConnections = 0;
                if (!composer3.L(changed3 & 1, (changed3 & 3) != 2)) {
                    composer3.O();
                    return Unit.INSTANCE;
                }
                d0.m_2 base = d0.m_2.a;
                // Only the outer column is given this modifier built from base with 16; every row
                // inside starts from plain base.
                d0.p_2 modifier = androidx.compose.foundation.layout.a_2.j(base, 16);

                // Card column
                y.t_2 column = y.s_2.a(y.k_2.g(12), d0.c_2.n, composer3, 6);
                // The key is read from composer3.P before any child is emitted, then compared with
                // the slot value further down.
                int columnKey = composer3.P;
                R.j0_2 currentCompositionLocalMap = composer3.m();
                d0.p_2 materialize = d0.a_2.c(composer3, modifier);
                B0.k_2.i.getClass();
                B0.i emitter = B0.j_2.b;
                // Each node in this branch follows the same sequence: W(), then l(emitter) when
                // composer3.O is true or g0() otherwise, then measure policy, locals, a key write
                // only when composer3.O is true or the slot differs from the key, then the
                // modifier. Each of the seven W() calls is matched by a later p(true), and the
                // column's is the last one.
                composer3.W();
                if (composer3.O) {
                    composer3.l(emitter);
                } else {
                    composer3.g0();
                }
                B0.h_2 setMeasurePolicy = B0.j_2.f;
                R.b_2.w(composer3, column, setMeasurePolicy);
                B0.h_2 setLocals = B0.j_2.e;
                R.b_2.w(composer3, currentCompositionLocalMap, setLocals);
                B0.h_2 setKey = B0.j_2.g;
                if (composer3.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.I(), Integer.valueOf(columnKey))) {
                    p3.j_2.i(columnKey, composer3, columnKey, setKey);
                }
                B0.h_2 setModifier = B0.j_2.d;
                R.b_2.w(composer3, materialize, setModifier);

                // Header row: icon and title
                d0.g_2 centerVertically = d0.c_2.l;
                y.e0_2 headerRow = y.d0_2.a(y.k_2.g(8), centerVertically, composer3, 54);
                int headerKey = composer3.P;
                R.j0_2 headerLocals = composer3.m();
                d0.p_2 headerModifier = d0.a_2.c(composer3, base);
                composer3.W();
                if (composer3.O) {
                    composer3.l(emitter);
                } else {
                    composer3.g0();
                }
                R.b_2.w(composer3, headerRow, setMeasurePolicy);
                R.b_2.w(composer3, headerLocals, setLocals);
                if (composer3.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.I(), Integer.valueOf(headerKey))) {
                    p3.j_2.i(headerKey, composer3, headerKey, setKey);
                }
                R.b_2.w(composer3, headerModifier, setModifier);
                // The icon tint is the fixed constant 4278221567L rather than a theme value; the
                // title beside it is drawn at 14 sp.
                O.m0_2.a(t0.c_2.E(), null, null, k0.E_2.d(4278221567L), composer3, 3120, 4);
                String title = v2.a_2.P(com.NakamaMesh.android.R.string.connections_title, composer3);
                Q0.m_2 font = Q0.q_2.c;
                O.s2_2.b(title, null, 0L, TextUnitKt.getSp(14), Q0.k_2.d, font, 0L, null, 0L, 0, false, 0, 0, null, composer3,
                        199680, 0, 130966);
                composer3.p(true);

                // Server switch row
                y.e0_2 serverSwitchRow = y.d0_2.a(y.k_2.a, centerVertically, composer3, 48);
                int serverSwitchKey = composer3.P;
                R.j0_2 serverSwitchLocals = composer3.m();
                d0.p_2 serverSwitchModifier = d0.a_2.c(composer3, base);
                composer3.W();
                if (composer3.O) {
                    composer3.l(emitter);
                } else {
                    composer3.g0();
                }
                R.b_2.w(composer3, serverSwitchRow, setMeasurePolicy);
                R.b_2.w(composer3, serverSwitchLocals, setLocals);
                if (composer3.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.I(), Integer.valueOf(serverSwitchKey))) {
                    p3.j_2.i(serverSwitchKey, composer3, serverSwitchKey, setKey);
                }
                R.b_2.w(composer3, serverSwitchModifier, setModifier);
                String serverLabel = v2.a_2.P(com.NakamaMesh.android.R.string.gatt_server, composer3);
                // This check guards the 1.0F handed to LayoutWeightElement below, so change both
                // together. A value of zero or less reaches InlineClassHelperKt.throwIllegalArgumentException with the message.
                double weight = 1.0F;
                if (!(weight > 0.0)) {
                    androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // The label gets LayoutWeightElement(1.0F, true), a weight of 1 with fill set, so
                // it takes the width the switch leaves over in the row.
                O.s2_2.b(serverLabel, new LayoutWeightElement(1.0F, true), 0L, 0L, null, font, 0L, null, 0L, 0, false, 0,
                        0, null, composer3, 0, 0, 131004);
                // This branch only reads serverRunning; it never sets it.
                boolean serverChecked = (Boolean) ((R.Y_2) this.serverEnabled).getValue();
                MeshService service = (MeshService) this.meshService;
                // The toggle handler is rebuilt when the service, scope or repository changes or
                // the slot is new; the non-short-circuit | keeps all three i() calls running on
                // every pass.
                boolean serverInputsChanged = composer3.i(service);
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.peer;
                serverInputsChanged = serverInputsChanged | composer3.i(scope);
                BleRepository repository = (BleRepository) this.callbacks;
                serverInputsChanged = serverInputsChanged | composer3.i(repository);
                Object onServerChange = composer3.I();
                R.T_2 empty = R.k_2.a;
                if (serverInputsChanged || onServerChange == empty) {
                    // ToggleHandler gets 0 here and 1 for the client switch; that int is the only
                    // argument that differs between the two.
                    onServerChange = new ToggleHandler(service, scope, repository, 0);
                    composer3.d0(onServerChange);
                }
                androidx.compose.material3.a_2.a(serverChecked, (Function1) onServerChange, null, false, null, composer3, 0, 124);
                composer3.p(true);

                // Connections in the GATT server role
                State peersState = (R.Y_2) this.peers;
                // Reads the connected-peers state; the same state is read again for the client
                // count and the total, each through its own getValue() call.
                List peerList = (List) peersState.getValue();
                int serverConnections;
                // Counts only entries whose role is GATT_SERVER; an empty list gives 0 without
                // iterating. The < 0 test trips only if the counter wraps past Integer.MAX_VALUE.
                // CollectionsKt.throwCountOverflow() is then called, and if it returns, throw null raises a
                // NullPointerException.
                if (peerList != null && peerList.isEmpty()) {
                    serverConnections = 0;
                } else {
                    Iterator iterator = peerList.iterator();
                    serverConnections = 0;
                    while (iterator.hasNext()) {
                        // With roles [GATT_SERVER, GATT_CLIENT, GATT_SERVER] the loop leaves
                        // serverConnections at 2; entries with any other role leave the counter
                        // unchanged.
                        if (((ConnectionInfo) iterator.next()).role == ConnectionRole.GATT_SERVER && ++serverConnections < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // The summary string gets {count, limit}, e.g. {2, 8} for two server-role
                // connections and a server limit of 8; the client and total summaries use the same
                // two-slot shape.
                Object[] serverArgs = new Object[2];
                serverArgs[0] = serverConnections;
                State serverCountState = (R.Y_2) this.serverCount;
                // The limit comes from the server-limit state held in serverCount; intValue()
                // accepts whatever Number the state holds.
                serverArgs[1] = ((Number) serverCountState.getValue()).intValue();
                String serverSummary = v2.a_2.Q(com.NakamaMesh.android.R.string.connected_count, serverArgs, composer3);
                long serverSummarySize = TextUnitKt.getSp(11);
                O.N_2 theme = (O.N_2) this.colors;
                O.s2_2.b(serverSummary, null, k0.q_2.b(theme.q, 0.7F, 14), serverSummarySize, null, font, 0L, null, 0L, 0,
                        false, 0, 0, null, composer3, 3072, 0, 130994);

                // Server limit slider row
                y.b_2 spaceBetween = y.k_2.a;
                y.e0_2 serverSliderRow = y.d0_2.a(spaceBetween, centerVertically, composer3, 48);
                int serverSliderKey = composer3.P;
                R.j0_2 serverSliderLocals = composer3.m();
                d0.p_2 serverSliderModifier = d0.a_2.c(composer3, base);
                // A fresh set of emitter and setter locals is read here; they come from the same
                // static fields as before, B0.j_2.b, f, e, g and d.
                B0.k_2.i.getClass();
                B0.i sliderEmitter = B0.j_2.b;
                composer3.W();
                if (composer3.O) {
                    composer3.l(sliderEmitter);
                } else {
                    composer3.g0();
                }
                B0.h_2 sliderSetMeasurePolicy = B0.j_2.f;
                R.b_2.w(composer3, serverSliderRow, sliderSetMeasurePolicy);
                B0.h_2 sliderSetLocals = B0.j_2.e;
                R.b_2.w(composer3, serverSliderLocals, sliderSetLocals);
                B0.h_2 sliderSetKey = B0.j_2.g;
                if (composer3.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.I(), Integer.valueOf(serverSliderKey))) {
                    p3.j_2.i(serverSliderKey, composer3, serverSliderKey, sliderSetKey);
                }
                B0.h_2 sliderSetModifier = B0.j_2.d;
                R.b_2.w(composer3, serverSliderModifier, sliderSetModifier);
                String serverSliderLabel = v2.a_2.P(com.NakamaMesh.android.R.string.max_servers, composer3);
                // All three slider labels are given base with this same 90.
                float labelWidth = 90;
                O.s2_2.b(serverSliderLabel, androidx.compose.foundation.layout.c_2.l(base, labelWidth), 0L, 0L, null, font,
                        0L, null, 0L, 0, false, 0, 0, null, composer3, 48, 0, 131004);
                // The int limit becomes the slider's float value, so a stored 8 is shown as 8.0.
                float serverLimit = ((Number) serverCountState.getValue()).intValue();
                boolean serverSliderChanged = composer3.i(service);
                Object onServerSlide = composer3.I();
                if (serverSliderChanged || onServerSlide == empty) {
                    // Rebuilt only when the service changes or the slot is new; scope and
                    // repository are not inputs here. The three slider handlers differ only in the
                    // 4, 5 or 6 given to SliderHandler.
                    onServerSlide = new SliderHandler(service, 4);
                    composer3.d0(onServerSlide);
                }
                // 1.0..32.0 holds 30 whole numbers strictly between its ends, the same 30 passed
                // next to it; all three sliders use this range.
                O.c2_2.b(serverLimit, (Function1) onServerSlide, null, false, RangesKt.rangeTo(1.0F, 32.0F), 30, null, null,
                        composer3, 196608, 460);
                composer3.p(true);

                // Client switch row
                y.e0_2 clientSwitchRow = y.d0_2.a(spaceBetween, centerVertically, composer3, 48);
                int clientSwitchKey = composer3.P;
                R.j0_2 clientSwitchLocals = composer3.m();
                d0.p_2 clientSwitchModifier = d0.a_2.c(composer3, base);
                composer3.W();
                if (composer3.O) {
                    composer3.l(sliderEmitter);
                } else {
                    composer3.g0();
                }
                R.b_2.w(composer3, clientSwitchRow, sliderSetMeasurePolicy);
                R.b_2.w(composer3, clientSwitchLocals, sliderSetLocals);
                if (composer3.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.I(), Integer.valueOf(clientSwitchKey))) {
                    p3.j_2.i(clientSwitchKey, composer3, clientSwitchKey, sliderSetKey);
                }
                R.b_2.w(composer3, clientSwitchModifier, sliderSetModifier);
                String clientLabel = v2.a_2.P(com.NakamaMesh.android.R.string.gatt_client, composer3);
                // Same guard as on the server label; weight is still 1.0 here, so this branch
                // cannot throw.
                if (!(weight > 0.0)) {
                    androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                O.s2_2.b(clientLabel, new LayoutWeightElement(1.0F, true), 0L, 0L, null, font, 0L, null, 0L, 0, false, 0,
                        0, null, composer3, 0, 0, 131004);
                boolean clientChecked = (Boolean) ((R.Y_2) this.clientEnabled).getValue();
                // Uses the same three inputs as the server toggle, again with non-short-circuit |
                // so every i() call runs.
                boolean clientInputsChanged = composer3.i(service) | composer3.i(scope) | composer3.i(repository);
                Object onClientChange = composer3.I();
                if (clientInputsChanged || onClientChange == empty) {
                    onClientChange = new ToggleHandler(service, scope, repository, 1);
                    composer3.d0(onClientChange);
                }
                androidx.compose.material3.a_2.a(clientChecked, (Function1) onClientChange, null, false, null, composer3, 0, 124);
                composer3.p(true);

                // Connections in the GATT client role
                List clientList = (List) peersState.getValue();
                // Counts GATT_CLIENT entries the same way the server loop counts GATT_SERVER, with
                // the test inverted so an empty list skips straight past; e.g. [GATT_SERVER,
                // GATT_CLIENT] gives 1.
                if (clientList == null || !clientList.isEmpty()) {
                    Iterator iterator = clientList.iterator();
                    while (iterator.hasNext()) {
                        if (((ConnectionInfo) iterator.next()).role == ConnectionRole.GATT_CLIENT && ++clientConnections < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                Object[] clientArgs = new Object[2];
                clientArgs[0] = clientConnections;
                State clientCountState = (R.Y_2) this.clientCount;
                clientArgs[1] = ((Number) clientCountState.getValue()).intValue();
                String clientSummary = v2.a_2.Q(com.NakamaMesh.android.R.string.connected_count, clientArgs, composer3);
                long clientSummarySize = TextUnitKt.getSp(11);
                // Read once here and reused for the client summary, the total summary and the
                // footer, each passed with 0.7F.
                long summaryColor = theme.q;
                O.s2_2.b(clientSummary, null, k0.q_2.b(summaryColor, 0.7F, 14), clientSummarySize, null, font, 0L, null, 0L,
                        0, false, 0, 0, null, composer3, 3072, 0, 130994);

                // Client limit slider row
                y.b_2 clientSpaceBetween = y.k_2.a;
                y.e0_2 clientSliderRow = y.d0_2.a(clientSpaceBetween, centerVertically, composer3, 48);
                int clientSliderKey = composer3.P;
                R.j0_2 clientSliderLocals = composer3.m();
                d0.p_2 clientSliderModifier = d0.a_2.c(composer3, base);
                B0.k_2.i.getClass();
                B0.i rowEmitter = B0.j_2.b;
                composer3.W();
                if (composer3.O) {
                    composer3.l(rowEmitter);
                } else {
                    composer3.g0();
                }
                B0.h_2 rowSetMeasurePolicy = B0.j_2.f;
                R.b_2.w(composer3, clientSliderRow, rowSetMeasurePolicy);
                B0.h_2 rowSetLocals = B0.j_2.e;
                R.b_2.w(composer3, clientSliderLocals, rowSetLocals);
                B0.h_2 rowSetKey = B0.j_2.g;
                if (composer3.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.I(), Integer.valueOf(clientSliderKey))) {
                    p3.j_2.i(clientSliderKey, composer3, clientSliderKey, rowSetKey);
                }
                B0.h_2 rowSetModifier = B0.j_2.d;
                R.b_2.w(composer3, clientSliderModifier, rowSetModifier);
                O.s2_2.b(v2.a_2.P(com.NakamaMesh.android.R.string.max_clients, composer3), androidx.compose.foundation.layout.c_2.l(base, labelWidth), 0L,
                        0L, null, font, 0L, null, 0L, 0, false, 0, 0, null, composer3, 48, 0, 131004);
                // Same conversion as the server slider: the client limit int becomes the float
                // value.
                float clientLimit = ((Number) clientCountState.getValue()).intValue();
                boolean clientSliderChanged = composer3.i(service);
                Object onClientSlide = composer3.I();
                if (clientSliderChanged || onClientSlide == empty) {
                    onClientSlide = new SliderHandler(service, 5);
                    composer3.d0(onClientSlide);
                }
                O.c2_2.b(clientLimit, (Function1) onClientSlide, null, false, RangesKt.rangeTo(1.0F, 32.0F), 30, null, null,
                        composer3, 196608, 460);
                composer3.p(true);

                // All connections
                Object[] totalArgs = new Object[2];
                // The total uses size(), which counts every entry whatever its role, so with
                // [GATT_SERVER, GATT_CLIENT, GATT_SERVER] it is 3 while the two role counts are 2
                // and 1.
                totalArgs[0] = ((List) peersState.getValue()).size();
                State connectedCountState = (R.Y_2) this.connectedCount;
                // Paired with connectedCount, which in this mode holds the total-limit state.
                totalArgs[1] = ((Number) connectedCountState.getValue()).intValue();
                String totalSummary = v2.a_2.Q(com.NakamaMesh.android.R.string.total_connected, totalArgs, composer3);
                long totalSummarySize = TextUnitKt.getSp(11);
                O.s2_2.b(totalSummary, null, k0.q_2.b(summaryColor, 0.7F, 14), totalSummarySize, null, font, 0L, null, 0L,
                        0, false, 0, 0, null, composer3, 3072, 0, 130994);

                // Total limit slider row
                y.e0_2 totalSliderRow = y.d0_2.a(clientSpaceBetween, centerVertically, composer3, 48);
                int totalSliderKey = composer3.P;
                R.j0_2 totalSliderLocals = composer3.m();
                d0.p_2 totalSliderModifier = d0.a_2.c(composer3, base);
                composer3.W();
                if (composer3.O) {
                    composer3.l(rowEmitter);
                } else {
                    composer3.g0();
                }
                R.b_2.w(composer3, totalSliderRow, rowSetMeasurePolicy);
                R.b_2.w(composer3, totalSliderLocals, rowSetLocals);
                if (composer3.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.I(), Integer.valueOf(totalSliderKey))) {
                    p3.j_2.i(totalSliderKey, composer3, totalSliderKey, rowSetKey);
                }
                R.b_2.w(composer3, totalSliderModifier, rowSetModifier);
                O.s2_2.b(v2.a_2.P(com.NakamaMesh.android.R.string.max_total, composer3), androidx.compose.foundation.layout.c_2.l(base, labelWidth), 0L,
                        0L, null, font, 0L, null, 0L, 0, false, 0, 0, null, composer3, 48, 0, 131004);
                float totalLimit = ((Number) connectedCountState.getValue()).intValue();
                boolean totalSliderChanged = composer3.i(service);
                Object onTotalSlide = composer3.I();
                if (totalSliderChanged || onTotalSlide == empty) {
                    onTotalSlide = new SliderHandler(service, 6);
                    composer3.d0(onTotalSlide);
                }
                O.c2_2.b(totalLimit, (Function1) onTotalSlide, null, false, RangesKt.rangeTo(1.0F, 32.0F), 30, null, null,
                        composer3, 196608, 460);
                composer3.p(true);
                // The footer is a direct child of the column after the last slider row, drawn at
                // 11 sp in summaryColor with 0.7F like the summaries.
                String footer = v2.a_2.P(com.NakamaMesh.android.R.string.limits_footer, composer3);
                long footerSize = TextUnitKt.getSp(11);
                O.s2_2.b(footer, null, k0.q_2.b(summaryColor, 0.7F, 14), footerSize, null, font, 0L, null, 0L, 0, false, 0,
                        0, null, composer3, 3072, 0, 130994);
                // Closes the column as the last of the seven closing calls, so nothing after it
                // belongs to the card.
                composer3.p(true);
                return Unit.INSTANCE;
            }
        }
    }

}
