package app.ble.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/** The chat's small helpers and composable lambdas. */
public final class ContentDecoder {
    private ContentDecoder() {
    }

    private static final Pattern URL = Pattern.compile("https?://[^\\s<>\"]+[^\\s<>\".,;:!?)\\]]");

    /** The sheet's close button label (the Button's RowScope content). */
    public static final Function3 NoOpCallback = (scope, composer, changed) -> {
        ChatUiKt.CloseLabel(compose.Bridge.composer(composer), 0);
        return Unit.INSTANCE;
    };

    /**
     * A choice: its [icon] content, [title] (in [color] when given) over [subtitle], marked when [checked]; a tap
     * calls [onClick] while [enabled]. SettingsRowContent is its restart lambda.
     */
    public static void SettingsRowContent(String title, String subtitle, boolean enabled, k0.q_2 color, boolean checked, Z.d_2 icon,
            Function0 onClick, R.o_2 composer, int changed) {
        RestartGroup.run(composer, 0x5e7, c -> ChatUiKt.ChoiceRow(title, subtitle, enabled, color == null ? k0.q_2.UNSPECIFIED : color.value, checked,
                compose.Bridge.content(icon), onClick, c, 0), new SettingsRowContent(title, subtitle, enabled, color, checked, icon, onClick, changed));
    }

    /** A message line "<@sender> text" (model.ChatMessage.content) as (sender, text); a line without a sender gives "". */
    public static Pair<String, String> parseContent(String content) {
        int end = content.startsWith("<@") ? content.indexOf("> ") : -1;
        return end < 0 ? new Pair<>("", content) : new Pair<>(content.substring(2, end), content.substring(end + 2));
    }

    /** The value of a Boolean state. */
    public static boolean readFlag(androidx.compose.runtime.MutableState<?> state) {
        return (Boolean) state.getValue();
    }

    /**
     * A settings row (TorSettingsContent): icon, title, summary and a switch, the trailing content under them.
     * defaults bit 5: enabled (true), bit 6: trailing (none).
     */
    public static void SettingsRow(q0.e_2 icon, String title, String summary, boolean checked, Function1 onCheckedChange, boolean enabled,
            Z.d_2 trailing, R.o_2 composer, int changed, int defaults) {
        SettingsKt.SettingsRow((androidx.compose.ui.graphics.vector.ImageVector) compose.Bridge.real(icon), title, summary, checked,
                onCheckedChange, (defaults & 32) != 0 || enabled, (defaults & 64) != 0 ? null : trailing, compose.Bridge.composer(composer), 0);
    }

    /** Where [text]'s hashtags (TorPatterns: '#' and a geohash) are, '#' included. */
    public static List<IntRange> hashtags(String text) {
        List<IntRange> found = new ArrayList<>();
        Matcher matcher = TorPatterns.hashtagPattern.toPattern().matcher(text);
        while (matcher.find()) found.add(new IntRange(matcher.start(2) - 1, matcher.end(2) - 1));
        return found;
    }

    /** The http(s) links in [text]. */
    public static List<UrlMatch> urls(String text) {
        List<UrlMatch> found = new ArrayList<>();
        Matcher matcher = URL.matcher(text);
        while (matcher.find()) found.add(new UrlMatch(matcher.start(), matcher.end(), matcher.group()));
        return found;
    }

    /** StatusIcon's dot is the Surface alone: its content is empty. */
    public static final Function2<Object, Object, Object> border = (composer, changed) -> Unit.INSTANCE;

    /** A title in a colour over a subtitle, tapped for onClick (the monitor's mesh line); InfoLine restarts it. */
    public static void infoLine(String title, String subtitle, long color, Function0 onClick, Object composer, int changed) {
        RestartGroup.run(composer, 0x1f05, c -> DetailRowsKt.InfoLineBody(title, subtitle, color, onClick, c, 0),
                new InfoLine(title, subtitle, color, onClick, changed));
    }

    /** An icon beside a title over a subtitle; DeviceDetailLambda kind 0 restarts it. */
    public static void iconRow(Object icon, String title, String subtitle, Object composer, int changed) {
        RestartGroup.run(composer, 0x1f06, c -> DetailRowsKt.IconRow(icon, title, subtitle, c, 0),
                new DeviceDetailLambda(icon, title, subtitle, changed, 0));
    }

    /** The session's send button; DeviceDetailLambda kind 1 restarts it. */
    public static void actionButton(NostrSession session, Function0 onClick, Object modifier, Object composer, int changed) {
        RestartGroup.run(composer, 0x1f07, c -> DetailRowsKt.SessionButton(false, onClick, modifier, c, 0),
                new DeviceDetailLambda(session, onClick, modifier, changed, 1));
    }
}
