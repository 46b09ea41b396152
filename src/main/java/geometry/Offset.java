/*
 * Two-dimensional offset stored as one long, with the x float's raw bits in the high 32 bits and
 * the y float's in the low 32 bits. The static helpers unpack, combine and repack that long
 * directly, and the instance methods forward to them. Equality and hashing compare raw bits, not
 * float values.
 */
package geometry;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String describe(long packedValue) {
        // The mask and constant are compared as given; a match prints the label without reading
        // the floats.
        if ((packedValue & 9223372034707292159L) == 9205357640488583168L) return "Offset.Unspecified";

        StringBuilder sb = new StringBuilder("Offset(");
        sb.append(GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packedValue >> 32)), 1));
        sb.append(", ");
        sb.append(GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packedValue & 4294967295L)), 1));
        sb.append(')');
        return sb.toString();
    }

    public static float getDistance(long packedValue) {
        float intBitsToFloat = Float.intBitsToFloat((int) (packedValue >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (packedValue & 4294967295L));
        // Euclidean length, so an offset of (3, 4) gives 5.
        return (float) Math.sqrt((intBitsToFloat2 * intBitsToFloat2) + (intBitsToFloat * intBitsToFloat));
    }

    public static float getDx(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static float getDy(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 4294967295L));
    }

    public static long minus(long offset, long other) {
        // Each component is subtracted on its own; the low half is masked after conversion so a
        // negative int's sign extension cannot overwrite the high half.
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (offset >> 32)) - Float.intBitsToFloat((int) (other >> 32)))) << 32 | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (offset & 4294967295L)) - Float.intBitsToFloat((int) (4294967295L & other)))) & 4294967295L);
    }

    public static long plus(long offset, long other) {
        // Component-wise sum, repacked the same way as minus.
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (other >> 32)) + Float.intBitsToFloat((int) (offset >> 32)))) << 32 | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (4294967295L & other)) + Float.intBitsToFloat((int) (offset & 4294967295L)))) & 4294967295L);
    }

    public static long times(float factor, long offset) {
        // Scales both components, so (2, -3) times 0.5 gives (1, -1.5).
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (offset >> 32)) * factor)) << 32 | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (offset & 4294967295L)) * factor)) & 4294967295L);
    }

    /**
     * Bit 0 of the third argument keeps x from the first argument, otherwise x becomes 0; bit 1
     * keeps y from it, otherwise y becomes the given float. With flags 0 and 7.0f the result is
     * (0, 7).
     */
    public static long pack(long zero, float py, int pack) {
        float px = (pack & 1) != 0 ? Float.intBitsToFloat((int) (zero >> 32)) : 0.0f;
        float py2 = (pack & 2) != 0 ? Float.intBitsToFloat((int) (zero & 4294967295L)) : py;

        return ((long) Float.floatToRawIntBits(px))<<32 |
                ((long) Float.floatToRawIntBits(py2)) & 4294967295L;
    }

    public static boolean isEqual(long offset, long other) {
        // Compares raw bits, so 0.0 and -0.0 differ and two identical NaN patterns match.
        return offset == other;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Offset) && this.packedValue == ((Offset) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return describe(this.packedValue);
    }
}
