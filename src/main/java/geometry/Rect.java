/*
 * Immutable float rectangle given by left, top, right and bottom edges. It offers the center and
 * size as longs packed with x or width in the high 32 bits, plus intersection, overlap and
 * translation, which return new instances. Equality uses Float.compare on every edge, and hashing
 * combines the same four edges through j_2.a.
 */
package geometry;

import androidx.compose.ui.geometry.GeometryUtilsKt;

import p3.j_2;

public final class Rect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public static final Rect ZERO = new Rect(0.0f, 0.0f, 0.0f, 0.0f);

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final long getCenter() {
        float f = this.left;
        float f2 = ((this.right - f) / 2.0f) + f;
        float f3 = this.top;
        // The midpoint of each axis, so (0, 0, 10, 20) gives (5, 10).
        return (((long) Float.floatToRawIntBits(f2)) << 32) | (((long) Float.floatToRawIntBits(((this.bottom - f3) / 2.0f) + f3)) & 4294967295L);
    }

    public Rect intersect(Rect other) {
        // The result may be inverted when the rectangles do not meet; check it with isEmpty.
        return new Rect(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    public final boolean isEmpty() {
        return (this.left >= this.right) | (this.top >= this.bottom);
    }

    public boolean overlaps(Rect other) {
        // Uses strict comparisons, so rectangles that only touch, such as (0,0,10,10) and
        // (10,0,20,10), do not overlap.
        return (other.left < this.right) & (this.left < other.right) & (this.top < other.bottom) & (other.top < this.bottom);
    }

    public final long getSize() {
        // Width and height are right minus left and bottom minus top, so an inverted rectangle
        // yields negative values.
        return (((long) Float.floatToRawIntBits(this.right - this.left)) << 32) | (((long) Float.floatToRawIntBits(this.bottom - this.top)) & 4294967295L);
    }

    public Rect translate(float deltaX, float deltaY) {
        return new Rect(this.left + deltaX, this.top + deltaY, this.right + deltaX, this.bottom + deltaY);
    }

    public Rect translateOffset(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 4294967295L));
        return new Rect(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Rect)) return false;

        Rect rect = (Rect) obj;

        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.left, rect.left) == 0
                && Float.compare(this.top, rect.top) == 0
                && Float.compare(this.right, rect.right) == 0
                && Float.compare(this.bottom, rect.bottom) == 0;
    }

    public final int hashCode() {
        // Folds the edges in the order left, top, right, bottom with multiplier 31; any edge added
        // to equals must be added here too.
        return Float.hashCode(this.bottom) + j_2.a(this.right,
                        j_2.a(this.top, Float.hashCode(this.left) * 31, 31), 31
                );
    }

    public final String toString() {
        return "Rect.fromLTRB(" + GeometryUtilsKt.toStringAsFixed(this.left, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.top, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.right, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.bottom, 1) + ')';
    }
}
