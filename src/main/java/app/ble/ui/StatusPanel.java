package app.ble.ui;

import app.ble.control.Mode;
import kotlin.jvm.functions.Function0;

/**
 * The chat header (ChatUiKt.ChatHeader): the open private chat's peer, else the channel, the own nickname; back,
 * title, nickname, unread and people callbacks, and the last one closing the open panel (a CloseAction, shown while
 * its controller has one open). MeshStatusContent mode 0 is its restart lambda.
 */
public final class StatusPanel {
    private StatusPanel() {
    }

    public static void content(String peer, String channel, String nickname, StatusSnapshot viewModel, Function0 onBack, Function0 onTitle,
            Function0 onNickname, Function0 onUnread, Function0 onPeople, Function0 onClose, R.o_2 composer, int changed) {
        RestartGroup.run(composer, 0x57a7, c -> ChatUiKt.ChatHeader(peer, channel, nickname == null ? "" : nickname, (ChatViewModel) viewModel,
                onBack, onTitle, onNickname, onUnread, onPeople, onClose,
                onClose instanceof CloseAction && ((CloseAction) onClose).controller.getMode() != Mode.DEFAULT, c, 0, 0),
                new MeshStatusContent(peer, channel, nickname, viewModel, onBack, onTitle, onNickname, onUnread, onPeople, onClose, changed));
    }
}
