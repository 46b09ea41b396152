/*
 * Two-dimensional size stored as one long, with the width float's raw bits in the high 32 bits and
 * the height's in the low 32 bits. The static helpers read and test that long directly, and the
 * instance methods forward to them, so equality and hashing follow the raw bits.
 */
package geometry;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class Size {
    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean isEmptySize(long packedValue) {
        // A set sign bit in either half zeroes that half, so any negative width or height,
        // including -0.0, counts as empty, as does a zero half and Size.Unspecified.
        long j2 = ~((long) (((packedValue & -9223372034707292160L) >>> 31) * -1)) & packedValue;
        return (j2 & 4294967295L) == 0 | (j2 >>> 32) == 0 | packedValue == 9205357640488583168L;
    }

    public static float getWidth(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static float getHeight(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 4294967295L));
    }

    /**
     * Clearing each half's sign bit compares magnitudes, so a size of (-3, 5) gives 3.
     */
    public static float getMinDimension(long packedValue) {
        return Math.min(
                Float.intBitsToFloat((int) (2147483647L & (packedValue >> 32))),
                Float.intBitsToFloat((int) (packedValue & 2147483647L))
        );
    }

    public static String describe(long packedValue) {
        // The constant is checked before any float is read; every other value prints both halves
        // to one decimal place.
        if (packedValue == 9205357640488583168L) return "Size.Unspecified";

        StringBuilder sb = new StringBuilder("Size(");
        sb.append(GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packedValue >> 32)), 1));
        sb.append(", ");
        sb.append(GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packedValue & 4294967295L)), 1));
        sb.append(')');
        return sb.toString();
    }

    public static boolean isEqual(long size, long other) {
        // Raw-bit comparison: sizes that differ only in the sign of a zero are unequal.
        return size == other;
    }

    public final boolean equals(Object obj) {
        return obj instanceof Size && this.packedValue == ((Size) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return describe(this.packedValue);
    }
}
