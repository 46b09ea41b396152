// Stand-in for Kotlin's Float.coerceIn under the name app.util.FloatRanges: clamp(value, min, max).
package app.util;

public final class FloatRanges {
    private FloatRanges() {
    }

    public static float clamp(float value, float minimumValue, float maximumValue) {
        return ranges.RangeExtensions.coerceIn(value, minimumValue, maximumValue);
    }
}
