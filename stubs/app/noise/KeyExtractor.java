// Stand-in for Compose's LazyLayoutItemContentFactory under the name app.noise.KeyExtractor: holds the real factory;
// getKey(slotId) is getContentType(slotId).
package app.noise;

public final class KeyExtractor extends compose.Bridge.Wrapper {
    public KeyExtractor(Object factory) {
        super((androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory) factory);
    }

    public Object getKey(Object slotId) {
        return ((androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory) real).getContentType(slotId);
    }
}
