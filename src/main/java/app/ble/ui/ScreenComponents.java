package app.ble.ui;

import app.ble.core.ListState;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The chat screen's components, called with the composer stand-in: each runs its Kotlin body (ChatUiKt) with its
 * restart lambda (ActionLambda, ColumnLambda, DropdownLambda, ItemListLambda, ListActionLambda, TextFieldLambda).
 */
public final class ScreenComponents {
    private ScreenComponents() {
    }

    /** A text button. */
    public static void ActionItem(String title, Function0 onClick, R.o_2 composer, int changed) {
        RestartGroup.run(composer, 0x3c71, c -> ChatUiKt.LabelButton(title, false, onClick, c, 0), new ActionLambda(title, onClick, changed, 0));
    }

    /**
     * A person: [title] (bold when [highlighted]) and [subtitle], tapped to call [onClick] with [tag]; its four
     * toggles (favourite, mute, verified, block) show on or off and call their action.
     */
    public static void ColumnItem(boolean highlighted, String title, String subtitle, Function1 onClick, Function0 onLongClick,
            Function0 onDismiss, boolean favourite, Function0 onFavourite, boolean muted, Function0 onMute, boolean verified,
            Function0 onVerify, boolean blocked, Function0 onBlock, String tag, app.ble.model.ChatMessage last, NostrSession session,
            R.o_2 composer, int changed, int changed1) {
        RestartGroup.run(composer, 0xc01, c -> ChatUiKt.PersonItem(highlighted, title, subtitle, () -> onClick.invoke(tag),
                java.util.Arrays.asList(favourite, muted, verified, blocked), java.util.Arrays.<Function0<?>>asList(onFavourite, onMute, onVerify, onBlock), c, 0),
                new ColumnLambda(highlighted, title, subtitle, onClick, onLongClick, onDismiss, favourite, onFavourite, muted, onMute, verified,
                        onVerify, blocked, onBlock, tag, last, session, changed, changed1));
    }

    /** A picker: [label], expanded to its options in a lazy list ([content] draws one when given). */
    public static void Dropdown(app.ble.model.ChatMessage message, String label, ListState state, List options, Function1 onSelect,
            Function1 onDismiss, Function1 onExpand, Function3 content, R.o_2 composer, int changed) {
        RestartGroup.run(composer, 0xd70, c -> ChatUiKt.Picker(label, state.state(), options, onSelect, onExpand, content, c, 0),
                new DropdownLambda(message, label, state, options, onSelect, onDismiss, onExpand, content, changed));
    }

    /** A lazy list of [items] drawn by [content]; [onShown] hears each item shown. */
    public static void ItemList(List items, String label, ListState state, d0.p_2 modifier, boolean enabled, Function1 onShown,
            Function1 onFocus, Function1 onBlur, Function1 onSelect, Function3 content, R.o_2 composer, int changed) {
        RestartGroup.run(composer, 0x1715, c -> ChatUiKt.ItemColumn(items, state.state(), d0.p_2.real(modifier), onShown, content, c, 0),
                new ItemListLambda(items, label, state, modifier, enabled, onShown, onFocus, onBlur, onSelect, content, changed));
    }

    /** [items] as clickable lines in a column. */
    public static void OptionList(List items, Function1 onSelect, d0.p_2 modifier, R.o_2 composer, int changed) {
        RestartGroup.run(composer, 0x0971, c -> ChatUiKt.Options(items, onSelect, d0.p_2.real(modifier), true, c, 0),
                new ListActionLambda(items, onSelect, modifier, changed, 0));
    }

    /** [items] as clickable lines in a row. */
    public static void OptionRow(List items, Function1 onSelect, d0.p_2 modifier, R.o_2 composer, int changed) {
        RestartGroup.run(composer, 0x0972, c -> ChatUiKt.Options(items, onSelect, d0.p_2.real(modifier), false, c, 0),
                new ListActionLambda(items, onSelect, modifier, changed, 1));
    }

    /**
     * The input: a field for [hint], showing where it goes ([target]: the private chat's peer or the channel), sent
     * with [onSend] (the button or the IME's send); [onVoice], [onCamera], [onImage] and [onClear] add their buttons.
     */
    public static void TextFieldSection(float maxLines, String hint, String target, String error, NostrSession session, O.N_2 colors,
            Function0 onSend, Function0 onVoice, Function0 onCamera, Function0 onImage, Function0 onClear, R.o_2 composer,
            int changed) {
        RestartGroup.run(composer, 0x7f5e, c -> ChatUiKt.InputBar(hint, target, session, onSend, c, 0),
                new TextFieldLambda(maxLines, hint, target, error, session, colors, onSend, onVoice, onCamera, onImage, onClear, changed));
    }
}
