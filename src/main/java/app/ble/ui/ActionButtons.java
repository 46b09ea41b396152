package app.ble.ui;

import kotlin.jvm.functions.Function0;

/** Labelled buttons, called with the composer stand-in (ChatUiKt draws them; ActionLambda is the restart lambda). */
public final class ActionButtons {
    private ActionButtons() {
    }

    /** An outlined button. */
    public static void ActionButton(String title, Function0 onClick, R.o_2 composer, int changed) {
        RestartGroup.run(composer, 0xab7, c -> ChatUiKt.LabelButton(title, true, onClick, c, 0), new ActionLambda(title, onClick, changed, 1));
    }

    /** The session's add button; DeviceDetailLambda kind 2 restarts it. */
    public static void group(NostrSession session, Function0 onClick, Object modifier, Object composer, int changed) {
        RestartGroup.run(composer, 0xab8, c -> DetailRowsKt.SessionButton(true, onClick, modifier, c, 0),
                new DeviceDetailLambda(session, onClick, modifier, changed, 2));
    }
}
