// Stand-in for Kotlin's collectionSizeOrDefault under the name c3.o_2: T(iterable) = collectionSizeOrDefault(iterable, 10).
package c3;

public final class o_2 {
    private o_2() {
    }

    public static int T(Iterable<?> iterable) {
        return CollectionUtils.sizeOrDefault(iterable);
    }
}
