package app.ble.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * The action sheet's first item (lazy item content): the message, tapped to copy it to the clipboard
 * (DispatchedAction case 2), which then dismisses the sheet.
 */
public final class BridgeHeader implements Function3 {
    public final long tint;
    public final C0.z0_2 clipboard;
    public final model.ChatMessage message;
    public final Function0 dismiss;

    public BridgeHeader(long tint, C0.z0_2 clipboard, model.ChatMessage message, Function0 dismiss, int changed) {
        this.tint = tint;
        this.clipboard = clipboard;
        this.message = message;
        this.dismiss = dismiss;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ChatUiKt.SheetMessage(message, tint, new DispatchedAction(clipboard, message, dismiss, 2),
                compose.Bridge.composer(composer), 0);
        return Unit.INSTANCE;
    }
}
