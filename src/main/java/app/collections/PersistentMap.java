package app.collections;

import java.util.Map;

import markers.ReadOnlyMarker;

public interface PersistentMap extends Map, ReadOnlyMarker {
    /**
     * Returns a mutable builder whose build() gives back a PersistentMap.
     */
    PersistentMapBuilder builder();
}
