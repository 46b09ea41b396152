/*
 * Mutable Map that build() turns back into a PersistentMap.
 */
package app.collections;

import java.util.Map;

import kotlin.jvm.internal.markers.KMutableMap;

public interface PersistentMapBuilder extends Map, KMutableMap {
    PersistentMap build();
}
