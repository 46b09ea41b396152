package app.ble.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.ranges.IntRange;

/** The chat's small helpers and composable lambdas. */
public final class ContentDecoder {
    private ContentDecoder() {
    }

    private static final Pattern URL = Pattern.compile("https?://[^\\s<>\"]+[^\\s<>\".,;:!?)\\]]");

    /** The sheet's close button label (the Button's RowScope content). */
    public static final o3.f_2 NoOpCallback = (scope, composer, changed) -> {
        ChatUiKt.CloseLabel(compose.Bridge.composer(composer), 0);
        return kotlin.Unit.INSTANCE;
    };

    /** A message line "<@sender> text" (model.ChatMessage.content) as (sender, text); a line without a sender gives "". */
    public static Pair<String, String> parseContent(String content) {
        int end = content.startsWith("<@") ? content.indexOf("> ") : -1;
        return end < 0 ? new Pair<>("", content) : new Pair<>(content.substring(2, end), content.substring(end + 2));
    }

    /** The value of a Boolean state. */
    public static boolean readFlag(androidx.compose.runtime.MutableState<?> state) {
        return (Boolean) state.getValue();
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
}
