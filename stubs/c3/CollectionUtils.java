// Stand-in for Kotlin's CollectionsKt__IterablesKt under the name c3.CollectionUtils: sizeOrDefault is
// collectionSizeOrDefault(iterable, 10).
package c3;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
