package app.ble.ui;

import java.util.regex.Pattern;

public abstract class TorPatterns {
    // '#' followed by two or more geohash base32 characters; flags 66 = case-insensitive with Unicode case
    public static final kotlin.text.Regex hashtagPattern;

    static {
        x3.k_2[] regexOptions = x3.k_2.$VALUES;
        // The first group needs start of text or a non-word character, so "a#xy" does not match; the end is only
        // looked at, so the character after a tag can start the next one.
        Pattern pattern = Pattern.compile("(^|[^A-Za-z0-9_#])#([0-9bcdefghjkmnpqrstuvwxyz]{2,})(?=$|[^A-Za-z0-9_])", 66);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        hashtagPattern = new kotlin.text.Regex(pattern);
    }
}
