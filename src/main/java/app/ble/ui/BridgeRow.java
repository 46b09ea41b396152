package app.ble.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * One of the action sheet's four user actions on the nickname label (lazy item content): 0 mentions it in the
 * input field, 1 opens a private chat with that peer, 2 blocks it, 3 favourites it; each then dismisses the sheet.
 */
public final class BridgeRow implements Function3 {
    public final String label;
    public final long color;
    public final NostrSession viewModel;
    public final Function0 dismiss;
    public final int index;

    public BridgeRow(String label, long color, NostrSession viewModel, Function0 dismiss, int index) {
        this.label = label;
        this.color = color;
        this.viewModel = viewModel;
        this.dismiss = dismiss;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ChatUiKt.SheetAction(index, label, color, viewModel, dismiss, compose.Bridge.composer(composer), 0);
        return Unit.INSTANCE;
    }
}
