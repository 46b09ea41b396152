// Stand-in for Kotlin's mutable map marker under the name markers.MutableMarker: the real kotlin.jvm.internal.markers.KMutableMap.
package markers;

public interface MutableMarker extends kotlin.jvm.internal.markers.KMutableMap {
}
