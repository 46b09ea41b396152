package app.collections;

import java.util.Map;

import markers.MutableMarker;

public interface PersistentMapBuilder extends Map, MutableMarker {
    /**
     * Converts the mutable builder back into the read-only PersistentMap form.
     */
    PersistentMap build();
}
