package app.ble.ui;

/** Labelled buttons, called with the composer stand-in (ChatUiKt draws them; ActionLambda is the restart lambda). */
public final class ActionButtons {
    private ActionButtons() {
    }

    /** An outlined button. */
    public static void ActionButton(String title, o3.Function0 onClick, R.o_2 composer, int changed) {
        RestartGroup.run(composer, 0xab7, c -> ChatUiKt.LabelButton(title, true, onClick, c, 0), new ActionLambda(title, onClick, changed, 1));
    }
}
