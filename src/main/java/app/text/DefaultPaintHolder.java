/*
 * Builds one shared TaggedWrapper at class load; its payload is fontLoadState() only if
 * EmojiCompat is already configured, otherwise null.
 */
package app.text;

import app.ble.TaggedWrapper;

import androidx.emoji2.text.EmojiCompat;

public final class DefaultPaintHolder {
    public static final TaggedWrapper defaultPaint;

    static {
        final TaggedWrapper taggedWrapper = new TaggedWrapper(19, false);
        taggedWrapper.setPayload(EmojiCompat.isConfigured() ? taggedWrapper.fontLoadState() : null);
        defaultPaint = taggedWrapper;
    }
}
