// Stand-in for Kotlin's ArraysKt.toList(FloatArray) under the name arrays.ArrayExtensions: app.collections.ArrayUtils.
package arrays;

import java.util.List;

public final class ArrayExtensions {
    private ArrayExtensions() {
    }

    public static List<Float> toList(float[] values) {
        return app.collections.ArrayUtils.toList(values);
    }
}
