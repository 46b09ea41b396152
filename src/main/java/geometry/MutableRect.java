package geometry;

import e0.o_2;

public final class MutableRect {

    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    /**
     * Clips in place to the overlap with the given bounds; if they are disjoint, left >= right or
     * top >= bottom afterwards and isEmpty returns true.
     */
    public final void intersect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public final boolean isEmpty() {
        return (this.left >= this.right) | (this.top >= this.bottom);
    }

    public final String toString() {
        return "MutableRect(" + o_2.r(this.left) + ", " + o_2.r(this.top) + ", " + o_2.r(this.right) + ", " + o_2.r(this.bottom) + ')';
    }
}
