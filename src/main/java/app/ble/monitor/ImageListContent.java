/*
 * Fills the sheet's lazy list. When run with an A.i receiver, it adds nine items in a fixed order
 * through A.i.k, each a Z.d_2 wrapping a Function3 built from the fields, and ends with
 * SheetComposables.footerItem. ImageSheetContent creates this object and replaces it when any of
 * its nineteen inputs reports a change.
 */
package app.ble.monitor;

import O.N_2;

import R.Y_2;

import app.bluetooth.BleRepository;

import app.permission.ui.CardContentRenderer;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ImageListContent implements Function1 {
    public final N_2 appState;
    public final SheetCallbacks sheetCallbacks;
    public final Y_2 imagePaths;
    public final CoroutineScope sheetShape;
    public final BleRepository sheetColors;
    public final Y_2 selectedIndex;
    public final Y_2 onDismiss;
    public final Y_2 onSelect;
    public final Y_2 onRefresh;
    public final Y_2 onOpen;
    public final Y_2 onDelete;
    public final boolean showHeader;
    public final Y_2 onRename;
    public final Y_2 onShare;
    public final Y_2 onMove;
    public final Y_2 onSort;
    public final Y_2 onFilter;
    public final Y_2 onCopy;
    public final Y_2 onBack;

    public ImageListContent(N_2 appState, Y_2 imagePaths, Y_2 selectedIndex,
                  Y_2 onDismiss, Y_2 onSelect, Y_2 onRefresh,
                  Y_2 onOpen, Y_2 onDelete, Y_2 onRename,
                  Y_2 onShare, Y_2 onMove, Y_2 onSort,
                  Y_2 onFilter, Y_2 onCopy, Y_2 onBack,
                  BleRepository sheetColors, SheetCallbacks sheetCallbacks, CoroutineScope sheetShape,
                  boolean showHeader) {
        this.appState = appState;
        this.sheetCallbacks = sheetCallbacks;
        this.imagePaths = imagePaths;
        this.sheetShape = sheetShape;
        this.sheetColors = sheetColors;
        this.selectedIndex = selectedIndex;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.onDelete = onDelete;
        this.showHeader = showHeader;
        this.onRename = onRename;
        this.onShare = onShare;
        this.onMove = onMove;
        this.onSort = onSort;
        this.onFilter = onFilter;
        this.onCopy = onCopy;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object lazyColumnScope) {
        // Items are added in call order: CardContentRenderer, ImageListItem kind 0, ImageGridItem,
        // SectionItem, FileInfoCard kind 0, two BluetoothSectionItem, ImageListItem kind 1, and
        // then footerItem.
        A.i columnScope = (A.i) lazyColumnScope;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$LazyColumn");

        final N_2 colors = this.appState;

        // CardContentRenderer gets only appState and the int 12, and no callback reaches it.
        CardContentRenderer emptyContent = new CardContentRenderer(this.appState, 12);
        // Every item is added with null and 3 as the remaining A.i.k arguments and with true in
        // its Z.d_2, and each Z.d_2 has a different int key.
        A.i.k(columnScope, null, new Z.d_2(-1394994933, emptyContent, true), 3);

        ImageListItem cardRendererContent = new ImageListItem(colors, sheetCallbacks, imagePaths, 0);
        A.i.k(columnScope, null, new Z.d_2(-1770655884, cardRendererContent, true), 3);

        Y_2 selected = selectedIndex;

        ImageGridItem meshStatusContent = new ImageGridItem(colors, sheetCallbacks, sheetShape, sheetColors, selected, onDismiss, onSelect, onRefresh, onOpen, onDelete);
        // ImageGridItem receives the scope, the repository, selectedIndex and the five callbacks
        // from onDismiss through onDelete.
        A.i.k(columnScope, null, new Z.d_2(-1906683181, meshStatusContent, true), 3);

        Y_2 selected1 = onRename;
        Y_2 selected2 = onShare;
        // SectionItem and the first BluetoothSectionItem both receive onDismiss.
        SectionItem sectionItemContent = new SectionItem(colors, selected1, selected2, onDismiss, sheetColors, sheetCallbacks, showHeader);
        A.i.k(columnScope, null, new Z.d_2(-2042710478, sectionItemContent, true), 3);

        Y_2 selected3 = onSort;
        Y_2 selected4 = onFilter;
        Y_2 selected5 = onMove;
        // FileInfoCard kind 0 casts its third to fifth slots as onMove, onSort and onFilter, so
        // this argument order must match those casts.
        FileInfoCard fileManagerItem = new FileInfoCard(colors, sheetCallbacks, selected5, selected3, selected4, 0);
        A.i.k(columnScope, null, new Z.d_2(2116229521, fileManagerItem, true), 3);

        // The two BluetoothSectionItem items use different constructors: this one takes
        // sheetColors and then onDismiss.
        BluetoothSectionItem bluetoothSectionItem = new BluetoothSectionItem(colors, sheetColors, onDismiss);
        A.i.k(columnScope, null, new Z.d_2(1980202224, bluetoothSectionItem, true), 3);

        // This constructor takes onCopy and then sheetColors.
        BluetoothSectionItem fileActionsContent = new BluetoothSectionItem(colors, onCopy, sheetColors);
        A.i.k(columnScope, null, new Z.d_2(1844174927, fileActionsContent, true), 3);

        // Kind 1 reuses the kind 0 card layout, passing onBack where the first status card gets
        // imagePaths.
        ImageListItem emptyMutable = new ImageListItem(colors, sheetCallbacks, onBack, 1);
        A.i.k(columnScope, null, new Z.d_2(1708147630, emptyMutable, true), 3);

        // footerItem is a static member of SheetComposables and is not built per call.
        A.i.k(columnScope, null, SheetComposables.footerItem, 3);

        return Unit.INSTANCE;
    }
}
