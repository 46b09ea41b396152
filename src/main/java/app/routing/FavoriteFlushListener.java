package app.routing;

import com.NakamaMesh.android.favorites.FavoritesChangeListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Reacts to favorite changes by flushing that peer's queued messages.
 */
public final class FavoriteFlushListener implements FavoritesChangeListener {
    public final MessageRouter router;

    public FavoriteFlushListener(MessageRouter router) {
        this.router = router;
    }

    @Override
    public void onAllCleared() {}

    @Override
    public void onFavoriteChanged(String noiseKeyHex) {
        Intrinsics.checkNotNullParameter(noiseKeyHex, "noiseKeyHex");
        MessageRouter router = this.router;
        // Flush messages queued under the full noise key and under its 16-character short peer ID
        router.flushOutbox(noiseKeyHex);
        router.flushOutbox(StringsKt.take(noiseKeyHex, 16));
    }
}
