/*
 * Immutable rectangle with four float edges and a separate radius for each corner. Each radius is
 * a long holding two float halves, the high half printed as x and the low half as y. Corner radii
 * are compared through n_2.l in equals and toString, and are hashed as raw longs. The static
 * initializer calls a_2.c with zeros once and discards the result.
 */
package geometry;

import e0.n_2;
import androidx.compose.ui.geometry.GeometryUtilsKt;

import e3.a_2;

import p3.j_2;

public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    static {
        a_2.c(0.0F, 0.0F, 0.0F, 0.0F, 0L);
    }

    public RoundRect(float left, float top, float right, float bottom,
                     long topLeftRadius, long topRightRadius,
                     long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    /**
     * Can be negative when bottom lies above top.
     */
    public final float getHeight() {
        return this.bottom - this.top;
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof RoundRect) {
            RoundRect other2 = (RoundRect)other;

            if (Float.compare(this.left, other2.left) == 0 &&
                    Float.compare(this.top, other2.top) == 0 &&
                    Float.compare(this.right, other2.right) == 0 &&
                    Float.compare(this.bottom, other2.bottom) == 0 &&
                    n_2.l(this.topLeftRadius, other2.topLeftRadius) &&
                    n_2.l(this.topRightRadius, other2.topRightRadius) &&
                    n_2.l(this.bottomRightRadius, other2.bottomRightRadius) &&
                    n_2.l(this.bottomLeftRadius, other2.bottomLeftRadius))
                return true;
        }

        return false;
    }

    public int hashCode() {
        // Covers the same eight fields as equals, edges first and then the radii clockwise from
        // top-left; changing either method alone would break their agreement.
        int hash = Float.hashCode(this.left) * 31;
        hash = j_2.a(this.top, hash, 31);
        hash = j_2.a(this.right, hash, 31);
        hash = j_2.a(this.bottom, hash, 31);
        hash = j_2.c(hash, 31, this.topLeftRadius);
        hash = j_2.c(hash, 31, this.topRightRadius);
        hash = j_2.c(hash, 31, this.bottomRightRadius);
        return Long.hashCode(this.bottomLeftRadius) + hash;
    }

    public String toString() {
        String rect = GeometryUtilsKt.toStringAsFixed(this.left, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.top, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.right, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.bottom, 1);
        long topLeftRadius = this.topLeftRadius;

        // When all four corners match, one radius is printed instead of four.
        if (n_2.l(topLeftRadius, this.topRightRadius)
                && n_2.l(this.topRightRadius, this.bottomRightRadius)
                && n_2.l(this.bottomRightRadius, this.bottomLeftRadius)) {
            float radiusX = Float.intBitsToFloat((int) (topLeftRadius >> 32));
            float radiusY = Float.intBitsToFloat((int) (topLeftRadius & 4294967295L));

            // A radius of (4, 4) prints as "radius=4.0", while (4, 2) prints as "x=4.0, y=2.0".
            return radiusX == radiusY
                    ? "RoundRect(rect=" + rect + ", radius=" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (topLeftRadius >> 32)), 1) + ')'
                    : "RoundRect(rect=" + rect + ", x=" + GeometryUtilsKt.toStringAsFixed(radiusX, 1) + ", y=" + GeometryUtilsKt.toStringAsFixed(radiusY, 1) + ')';
        }

        // Corners that differ are each formatted through n_2.A.
        return "RoundRect(rect=" + rect + ", topLeft=" + n_2.A(this.topLeftRadius)
                + ", topRight=" + n_2.A(this.topRightRadius)
                + ", bottomRight=" + n_2.A(this.bottomRightRadius)
                + ", bottomLeft=" + n_2.A(this.bottomLeftRadius) + ')';
    }
}
