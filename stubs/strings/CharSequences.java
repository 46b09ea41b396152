// Stand-in for Kotlin's StringsKt under the name strings.CharSequences: indexOf$default(char) and trim.
package strings;

import kotlin.text.StringsKt;

public final class CharSequences {
    private CharSequences() {
    }

    /** indexOf$default(char, startIndex, ignoreCase): bit 2 of the defaults mask means startIndex 0; ignoreCase is false. */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, false);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
