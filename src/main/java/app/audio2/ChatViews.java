package app.audio2;

import app.ble.ui.ChatUiKt;
import app.ble.ui.RestartGroup;
import androidx.compose.material3.ColorScheme;
import java.text.SimpleDateFormat;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The chat's message views, called with the composer stand-in; each runs its Kotlin body (app.ble.ui.ChatUiKt)
 * with its restart lambda (ShareDateLambda, DualModeLambda, ListDrawLambda, SizedPaintLambda).
 */
public final class ChatViews {
    private ChatViews() {
    }

    /** A message row; the own messages (sent from the mesh service's peer ID) are marked. */
    public static void shareDate(model.ChatMessage message, String nickname, app.bluetooth.BleRepository mesh, O.ThemeColors colors, SimpleDateFormat format,
            Function1 onNickname, Function1 onLongPress, Function1 onTag, d0.p_2 modifier, R.Composer composer, int changed) {
        boolean mine = mesh != null && message.id.equals(mesh.getMyPeerID());
        RestartGroup.run(composer, 0x5d47, c -> ChatUiKt.MessageRow(message, nickname, mine, (ColorScheme) colors.real, format, onNickname, onLongPress,
                onTag, d0.p_2.real(modifier), c, 0),
                new ShareDateLambda(message, nickname, mesh, colors, format, onNickname, onLongPress, onTag, modifier, changed));
    }

    /** Text that "decrypts" itself, [width] dp a character. */
    public static void textRow(d0.p_2 modifier, String text, float width, R.Composer composer, int changed) {
        RestartGroup.run(composer, 0x7e47, c -> ChatUiKt.ScrambledText(text, width, d0.p_2.real(modifier), c, 0),
                new DualModeLambda(modifier, text, width, changed));
    }

    /** An image shown tile by tile up to [progress]. */
    public static void tiledImage(k0.e_2 image, float progress, d0.p_2 modifier, R.Composer composer, int changed) {
        RestartGroup.run(composer, 0x71e5, c -> ChatUiKt.TiledImage(image, progress, d0.p_2.real(modifier), c, 0),
                new DualModeLambda(image, progress, modifier, changed));
    }

    /** Which of the items is shown, tapped to call [action]. */
    public static void listDraw(List items, int index, Function0 action, R.Composer composer, int changed) {
        RestartGroup.run(composer, 0x1157, c -> ChatUiKt.ItemPosition(items, index, action, c, 0), new ListDrawLambda(items, index, action, changed, 0));
    }

    /** A progress spinner of [size] dp. */
    public static void sizedPaint(float size, d0.p_2 modifier, R.Composer composer, int changed) {
        RestartGroup.run(composer, 0x5123, c -> ChatUiKt.Spinner(size, d0.p_2.real(modifier), c, 0), new SizedPaintLambda(size, modifier, changed));
    }
}
