// Stand-in for Kotlin's ArraysKt.toList(FloatArray) under the name app.collections.ArrayUtils.
package app.collections;

import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List<Float> toList(float[] values) {
        return kotlin.collections.ArraysKt.toList(values);
    }
}
