package app.text;

import app.ble.TaggedWrapper;

import loader.Loader;

public final class DefaultPaintHolder {
    public static final TaggedWrapper defaultPaint;

    static {
        final TaggedWrapper taggedWrapper = new TaggedWrapper(19, false);
        // The value stays null unless Loader is already configured when this class loads.
        taggedWrapper.setPayload(Loader.isConfigured() ? taggedWrapper.fontLoadState() : null);
        defaultPaint = taggedWrapper;
    }
}
