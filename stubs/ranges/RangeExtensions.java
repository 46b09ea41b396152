// Stand-in for Kotlin's Float.coerceIn under the name ranges.RangeExtensions.
package ranges;

public final class RangeExtensions {
    private RangeExtensions() {
    }

    public static float coerceIn(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
