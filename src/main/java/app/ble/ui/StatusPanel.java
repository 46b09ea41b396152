package app.ble.ui;

import app.ble.control.Mode;

/**
 * The chat header (ChatUiKt.ChatHeader): the open private chat's peer, else the channel, the own nickname; back,
 * title, nickname, unread and people callbacks, and the last one closing the open panel (a CloseAction, shown while
 * its controller has one open). MeshStatusContent mode 0 is its restart lambda.
 */
public final class StatusPanel {
    private StatusPanel() {
    }

    public static void content(String peer, String channel, String nickname, StatusSnapshot viewModel, o3.a_2 onBack, o3.a_2 onTitle,
            o3.a_2 onNickname, o3.a_2 onUnread, o3.a_2 onPeople, o3.a_2 onClose, R.o_2 composer, int changed) {
        RestartGroup.run(composer, 0x57a7, c -> ChatUiKt.ChatHeader(peer, channel, nickname == null ? "" : nickname, (ChatViewModel) viewModel,
                onBack, onTitle, onNickname, onUnread, onPeople, onClose,
                onClose instanceof CloseAction && ((CloseAction) onClose).controller.getMode() != Mode.DEFAULT, c, 0, 0),
                new MeshStatusContent(peer, channel, nickname, viewModel, onBack, onTitle, onNickname, onUnread, onPeople, onClose, changed));
    }
}
