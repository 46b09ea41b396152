// Stand-in for Kotlin's StringsKt.endsWith(suffix, ignoreCase) under the name app.text.Suffixes.
package app.text;

public final class Suffixes {
    private Suffixes() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
