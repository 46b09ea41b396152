/*
 * Wraps an OptionsCardContent in a k2_2.a card as one item of the lazy list that ImageListContent
 * builds, with the card color derived from appState.r through k0.q_2.b.
 */
package app.ble.monitor;

import O.N_2;
import O.k2_2;

import R.Y_2;

import app.bluetooth.BleRepository;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class SectionItem implements Function3 {
    public final N_2 appState;
    public final SheetCallbacks sheetCallbacks;
    public final BleRepository sheetColors;
    public final boolean showHeader;
    public final Y_2 onRename;
    public final Y_2 onShare;
    public final Y_2 onDismiss;

    /**
     * Parameters arrive in the order OptionsCardContent takes them, which differs from the field
     * order.
     */
    public SectionItem(N_2 appState, Y_2 onRename, Y_2 onShare,
                  Y_2 onDismiss, BleRepository sheetColors, SheetCallbacks sheetCallbacks,
                  boolean showHeader) {
        this.appState = appState;
        this.sheetCallbacks = sheetCallbacks;
        this.sheetColors = sheetColors;
        this.showHeader = showHeader;
        this.onRename = onRename;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        A.c_2 columnScope = (A.c_2) receiver;
        R.o_2 composer = (R.o_2) composerObj;
        int changed = (int)(Integer) changedObj;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$item");

        // When composer.L returns false, for example for changed = 16, composer.O runs and no card
        // is drawn.
        if (!composer.L(changed & 1, (changed & 17) != 16)) {
            composer.O();
            return Unit.INSTANCE;
        }

        F.d_2 shape = F.e_2.a(12);
        long color = k0.q_2.b(appState.r, 0.2f, 14);

        // OptionsCardContent is built anew on each drawing pass and is wrapped by Z.j_2.d under
        // its own int key.
        k2_2.a(null, shape, color, 0L, 0.0f, 0.0f, null, Z.j_2.d(-1744116041, new OptionsCardContent(appState, onRename, onShare,
                onDismiss, sheetColors, sheetCallbacks, showHeader), composer), composer, 12582912, 121);

        return Unit.INSTANCE;
    }
}
