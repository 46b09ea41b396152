/*
 * Builds the rows of a lazy column each time it is invoked with the column's receiver scope, using
 * only values captured at construction. A header row is added when a message is present. Four
 * BridgeRow items are added only when that message's id differs from the session's current
 * selection, which is read fresh from the NostrSession on every call. Each item is wrapped in its
 * own Z.d_2 with a fixed integer before being passed to A.i.k.
 */
package app.ble.ui;

import model.ChatMessage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Fills the lazy column: an optional header first, then up to four option rows.
 */
public final class BridgeListContent implements Function1 {
    public final ChatMessage message;
    public final NostrSession viewModel;
    public final long tint;
    public final C0.z0_2 clipboard;
    public final Function0 onDismiss;
    public final String labelText;
    /**
     * Rows are colored primary, secondary, error and then primary again, in that order.
     */
    public final long primaryColor;
    public final long secondaryColor;
    public final long errorColor;

    public BridgeListContent(long tint, long primaryColor, long secondaryColor, long errorColor, C0.z0_2 clipboard, ChatMessage message, NostrSession viewModel, String labelText, Function0 onDismiss) {
        this.message = message;
        this.viewModel = viewModel;
        this.tint = tint;
        this.clipboard = clipboard;
        this.onDismiss = onDismiss;
        this.labelText = labelText;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.errorColor = errorColor;
    }

    @Override
    public final Object invoke(Object obj) {
        A.i scope = (A.i) obj;
        // Fails fast with an exception if the scope is null, before anything is added.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        ChatMessage currentBridge = message;
        Function0 dismiss = onDismiss;
        // The header row is added only when a bridge exists. It gets the tint, the clipboard and the
        // dismiss action.
        if (currentBridge != null) {
            long tintValue = this.tint;
            C0.z0_2 shapeValue = clipboard;
            BridgeHeader header = new BridgeHeader(tintValue, shapeValue, currentBridge, dismiss, 0);
            A.i.k(scope, null, new Z.d_2(744722304, header, true), 3);
        }
        // With no message the id is null, so the comparison below adds rows only while the
        // selection is non-null, and with both null nothing at all is added. Example: message id
        // "x" against selection "x" gives the header alone.
        String selectedId = currentBridge != null ? currentBridge.id : null;
        NostrSession model = this.viewModel;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(selectedId, ((C3.G_2) model.selected.a).getValue())) {
            long primaryValue = this.primaryColor;
            String label = this.labelText;
            // Rows 0 to 3 each take their own color and index but share the label, the model
            // and dismiss.
            BridgeRow row1 = new BridgeRow(label, primaryValue, model, dismiss, 0);
            A.i.k(scope, null, new Z.d_2(-2109760381, row1, true), 3);
            long secondaryValue = this.secondaryColor;
            BridgeRow row2 = new BridgeRow(label, secondaryValue, model, dismiss, 1);
            A.i.k(scope, null, new Z.d_2(408466298, row2, true), 3);
            long tertiaryValue = this.errorColor;
            BridgeRow row3 = new BridgeRow(label, tertiaryValue, model, dismiss, 2);
            A.i.k(scope, null, new Z.d_2(1194816955, row3, true), 3);
            // The fourth row reuses primaryValue rather than a color of its own.
            BridgeRow row4 = new BridgeRow(label, primaryValue, model, dismiss, 3);
            A.i.k(scope, null, new Z.d_2(1981167612, row4, true), 3);
        }
        return Unit.INSTANCE;
    }
}
