/*
 * Mutable axis-aligned rectangle given by four float edges, all starting at zero, that can be
 * shrunk in place by intersection and tested for emptiness.
 */
package geometry;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class MutableRect {

    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    /**
     * Only tightens the edges; disjoint inputs leave it inverted, for example (0,0,10,10) meeting
     * (20,0,30,10) gives left 20 and right 10.
     */
    public final void intersect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public final boolean isEmpty() {
        // Uses non-short-circuit | so both comparisons always run; an inverted or zero-width
        // rectangle reads as empty.
        return (this.left >= this.right) | (this.top >= this.bottom);
    }

    public final String toString() {
        return "MutableRect(" + GeometryUtilsKt.toStringAsFixed(this.left, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.top, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.right, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.bottom, 1) + ')';
    }
}
