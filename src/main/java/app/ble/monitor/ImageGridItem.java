/*
 * Wraps a MeshStatusContent in a k2_2.a card as one item of the lazy list that ImageListContent
 * builds. All ten fields go to MeshStatusContent in constructor order, and the card color comes
 * from appState.r through k0.q_2.b.
 */
package app.ble.monitor;

import O.N_2;
import O.k2_2;

import R.Y_2;

import app.bluetooth.BleRepository;

import app.ble.ui.MeshStatusContent;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ImageGridItem implements Function3 {
    public final N_2 appState;
    public final SheetCallbacks sheetCallbacks;
    public final CoroutineScope sheetShape;
    public final BleRepository sheetColors;
    public final Y_2 selectedIndex;
    public final Y_2 onDismiss;
    public final Y_2 onSelect;
    public final Y_2 onRefresh;
    public final Y_2 onOpen;
    public final Y_2 onDelete;

    public ImageGridItem(N_2 appState, SheetCallbacks sheetCallbacks, CoroutineScope sheetShape, BleRepository sheetColors,
                  Y_2 selectedIndex, Y_2 onDismiss, Y_2 onSelect,
                  Y_2 onRefresh, Y_2 onOpen, Y_2 onDelete) {
        this.appState = appState;
        this.sheetCallbacks = sheetCallbacks;
        this.sheetShape = sheetShape;
        this.sheetColors = sheetColors;
        this.selectedIndex = selectedIndex;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        // The casts throw ClassCastException when the receiver is not an A.c_2 or changedObj is
        // not an Integer, and unboxing a null changedObj throws NullPointerException.
        A.c_2 columnScope = (A.c_2) receiver;
        R.o_2 composer = (R.o_2) composerObj;
        int changed = (int)(Integer) changedObj;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$item");

        // For changed = 16 the second argument to L is false. Whenever L returns false, composer.O
        // runs and no card is drawn.
        if (!composer.L(changed & 1, (changed & 17) != 16)) {
            composer.O();
            return Unit.INSTANCE;
        }

        F.d_2 shape = F.e_2.a(12);
        long color = k0.q_2.b(appState.r, 0.2f, 14);

        // MeshStatusContent is built anew on each drawing pass and is wrapped by Z.j_2.d under its
        // own int key inside a card shaped by F.e_2.a(12).
        k2_2.a(null, shape, color, 0L, 0.0f, 0.0f, null, Z.j_2.d(-1608088744, new MeshStatusContent(
                appState, sheetCallbacks, sheetShape, sheetColors, selectedIndex,
                onDismiss, onSelect, onRefresh, onOpen, onDelete), composer), composer, 12582912, 121);

        return Unit.INSTANCE;
    }
}
