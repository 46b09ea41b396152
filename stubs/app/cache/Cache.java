// Stand-in for Compose's AndroidContentCaptureManager under the name app.cache.Cache: holds the real manager.
package app.cache;

public final class Cache extends compose.Bridge.Wrapper {
    public Cache(androidx.compose.ui.contentcapture.AndroidContentCaptureManager real) {
        super(real);
    }
}
