/*
 * Provides the body passed to a ModalBottomSheet, going by the receiver name it checks: two
 * effects followed by a lazy list whose content is an ImageListContent. That content object is
 * kept in the composer through composer.I and d0 and rebuilt when any of the nineteen captured
 * values reports a change.
 */
package app.ble.monitor;

import O.N_2;

import R.T_2;
import R.Y_2;

import app.ble.ui.EffectCallbacks;

import app.bluetooth.BleRepository;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ImageSheetContent implements Function3 {
    public final N_2 appState;
    public final Y_2 imagePaths;
    public final SheetCallbacks sheetCallbacks;
    public final Y_2 selectedIndex;
    public final CoroutineScope sheetShape;
    public final BleRepository sheetColors;
    public final Y_2 onDismiss;
    public final Y_2 onSelect;
    public final Y_2 onRefresh;
    public final Y_2 onOpen;
    public final Y_2 onDelete;
    public final Y_2 onRename;
    public final boolean showHeader;
    public final Y_2 onShare;
    public final Y_2 onMove;
    public final Y_2 onSort;
    public final Y_2 onFilter;
    public final Y_2 onCopy;
    public final Y_2 onBack;

    public ImageSheetContent(N_2 appState, Y_2 imagePaths, Y_2 selectedIndex,
                  Y_2 onDismiss, Y_2 onSelect, Y_2 onRefresh,
                  Y_2 onOpen, Y_2 onDelete, Y_2 onRename,
                  Y_2 onShare, Y_2 onMove, Y_2 onSort,
                  Y_2 onFilter, Y_2 onCopy, Y_2 onBack,
                  BleRepository sheetColors, SheetCallbacks sheetCallbacks, CoroutineScope sheetShape,
                  boolean showHeader) {
        this.appState = appState;
        this.imagePaths = imagePaths;
        this.sheetCallbacks = sheetCallbacks;
        this.selectedIndex = selectedIndex;
        this.sheetShape = sheetShape;
        this.sheetColors = sheetColors;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.showHeader = showHeader;
        this.onShare = onShare;
        this.onMove = onMove;
        this.onSort = onSort;
        this.onFilter = onFilter;
        this.onCopy = onCopy;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        y.u_2 scope = (y.u_2) receiver;
        R.o_2 composer = (R.o_2) composerObj;
        int changed = (int)(Integer) changedObj;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");

        // When composer.L returns false, for example for changed = 16, composer.O runs and nothing
        // below executes.
        if (!composer.L(changed & 1, (changed & 17) != 16)) {
            composer.O();
            return Unit.INSTANCE;
        }

        // Both effect objects are created only when the slot read returns R.k_2.a. No input is
        // compared, so later passes reuse whatever object the read returns.
        Object effectValue = composer.I();
        T_2 emptyValue = R.k_2.a;
        if (effectValue == emptyValue) {
            effectValue = new SheetLaunchEffect(2, null);
            composer.d0(effectValue);
        }
        // R.b_2.f and R.b_2.d both receive the constant Unit.INSTANCE on every pass.
        R.b_2.f(composer, Unit.INSTANCE, (Function2) effectValue);

        Object remember = composer.I();
        if (remember == emptyValue) {
            remember = new EffectCallbacks(6);
            composer.d0(remember);
        }
        R.b_2.d(Unit.INSTANCE, (Function1) remember, composer);

        d0.p_2 modifier = androidx.compose.foundation.layout.c_2.c(d0.m_2.a, 1.0f);
        d0.p_2 scrollModifier = androidx.compose.foundation.layout.a_2.l(modifier, 16, 0f, 2);
        d0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(scrollModifier, 0f, 0f, 0f, 24, 7);

        y.h_2 arrangement = y.k_2.g(16);

        d0.p_2 contentModifier = paddedModifier;

        // The list content is rebuilt whenever any captured value changed.
        boolean changedAll = false;
        // |= does not short-circuit, so all nineteen checks run on every pass and their number and
        // order stay fixed. composer.i checks sheetCallbacks, sheetShape and sheetColors,
        // composer.h checks showHeader, and composer.g checks the rest.
        changedAll |= composer.g(appState);
        changedAll |= composer.g(imagePaths);
        changedAll |= composer.i(sheetCallbacks);
        changedAll |= composer.g(selectedIndex);
        changedAll |= composer.i(sheetShape);
        changedAll |= composer.i(sheetColors);
        changedAll |= composer.g(onDismiss);
        changedAll |= composer.g(onSelect);
        changedAll |= composer.g(onRefresh);
        changedAll |= composer.g(onOpen);
        changedAll |= composer.g(onDelete);
        changedAll |= composer.g(onRename);
        changedAll |= composer.h(showHeader);
        changedAll |= composer.g(onShare);
        changedAll |= composer.g(onMove);
        changedAll |= composer.g(onSort);
        changedAll |= composer.g(onFilter);
        changedAll |= composer.g(onCopy);
        changedAll |= composer.g(onBack);

        Object contentState = composer.I();
        // A new ImageListContent is also made when the slot read returns R.k_2.a. A new field
        // needs both a check above and a constructor argument here, or a change to it will not
        // rebuild the content.
        if (changedAll || contentState == emptyValue) {
            contentState = new ImageListContent(appState, imagePaths, selectedIndex, onDismiss, onSelect, onRefresh, onOpen, onDelete, onRename, onShare, onMove, onSort, onFilter, onCopy, onBack, sheetColors, sheetCallbacks, sheetShape, showHeader);
            composer.d0(contentState);
        }

        // Q3.d_2.b receives contentModifier, the stored ImageListContent and arrangement, and
        // every other argument is a constant.
        Q3.d_2.b(24582, 494, null, composer, null, contentModifier, (Function1) contentState, null, null, arrangement, null, false, false);

        return Unit.INSTANCE;
    }
}
