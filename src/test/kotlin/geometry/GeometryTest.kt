/*
 * Tests geometry helpers that take two floats packed into one Long, as pack builds them: x's bits
 * in the high 32 bits and y's in the low 32. It also tests Rect, MutableRect and RoundRect.
 */
package geometry

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GeometryTest {
    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @Test
    fun offsetsAndSizes() {
        // (3, 4) is sqrt(9 + 16) = 5 from the origin.
        assertEquals(5f, Offset.getDistance(pack(3f, 4f)))
        assertEquals("Offset(2.0, -1.5)", Offset.describe(Offset.minus(pack(3f, 0.5f), pack(1f, 2f))))
        assertFalse(Size.isEmptySize(pack(1f, 2f)))
        assertFalse(Size.isEmptySize(pack(1f, 3f)))
        assertTrue(Size.isEmptySize(pack(0f, 2f)))
        // A zero width, as in (0, 2), or a negative height, as in (5, -1), makes the size empty.
        assertTrue(Size.isEmptySize(pack(5f, -1f)))
        // For (-3, 2) the result is 2, not -3.
        assertEquals(2f, Size.getMinDimension(pack(-3f, 2f)))
    }

    @Test
    fun rectsClipAndCompare() {
        val r = Rect(0f, 0f, 10f, 10f)
        // These rects share only the edge x = 10, so they do not overlap and their intersection is
        // empty.
        assertFalse(r.overlaps(Rect(10f, 0f, 20f, 10f)))
        assertTrue(r.intersect(Rect(10f, 0f, 20f, 10f)).isEmpty)
        assertEquals(pack(5f, 5f), r.center)
        val m = MutableRect().apply { right = 10f; bottom = 10f }
        // Clipping (0, 0, 10, 10) by (2, 2, 4, 20) takes the larger left and top and the smaller
        // right and bottom, so the bottom stays 10.
        m.intersect(2f, 2f, 4f, 20f)
        assertEquals("MutableRect(2.0, 2.0, 4.0, 10.0)", m.toString())
        val round = RoundRect(0f, 0f, 4f, 2f, pack(1f, 1f), pack(1f, 1f), pack(1f, 1f), pack(1f, 1f))
        assertEquals("RoundRect(rect=0.0, 0.0, 4.0, 2.0, radius=1.0)", round.toString())
        assertEquals(round, RoundRect(0f, 0f, 4f, 2f, pack(1f, 1f), pack(1f, 1f), pack(1f, 1f), pack(1f, 1f)))
        assertEquals(round.hashCode(), RoundRect(0f, 0f, 4f, 2f, pack(1f, 1f), pack(1f, 1f), pack(1f, 1f), pack(1f, 1f)).hashCode())
    }
}
