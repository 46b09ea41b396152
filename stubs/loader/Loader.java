// Stand-in for emoji2's EmojiCompat under the name loader.Loader: isConfigured() is EmojiCompat.isConfigured().
package loader;

public final class Loader {
    private Loader() {}

    public static boolean isConfigured() {
        return androidx.emoji2.text.EmojiCompat.isConfigured();
    }
}
