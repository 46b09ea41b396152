// Stand-in for Kotlin's StringsKt under the name x3.l_2: each member calls kotlin.text.StringsKt.
package x3;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    /** contains(other, ignoreCase) */
    public static boolean H(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** isBlank */
    public static boolean P(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** substringAfterLast('.', missingDelimiterValue) */
    public static String Z(String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, '.', missingDelimiterValue);
    }

    /** take(n) */
    public static String a0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** chunked(2), as the hex-pair list */
    public static ArrayList G(String text) {
        return new ArrayList<>(StringsKt.chunked(text, 2));
    }
}
