// Stand-in for Kotlin's read-only map marker under the name markers.ReadOnlyMarker: the real kotlin.jvm.internal.markers.KMappedMarker.
package markers;

public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
