/*
 * Read-only Map whose builder() returns a mutable PersistentMapBuilder counterpart.
 */
package app.collections;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface PersistentMap extends Map, KMappedMarker {
    PersistentMapBuilder builder();
}
