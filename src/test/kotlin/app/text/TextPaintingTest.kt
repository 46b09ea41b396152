package app.text

import android.graphics.Paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Text painting as a paragraph sets up its paint (AndroidTextPaint = StyledTextPaint, with ParagraphDrawer's alpha). */
@RunWith(RobolectricTestRunner::class)
class TextPaintingTest {
    private fun size(width: Float, height: Float) =
        (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL)

    @Test
    fun paintTakesBrushAlphaColorStrokeAndDecoration() {
        val paint = StyledTextPaint(Paint.ANTI_ALIAS_FLAG)
        // A gradient brush gives the paint its shader for the size; alpha 0.5 becomes 128.
        val gradient = Brush.linearGradient(listOf(Color.Red, Color.Blue)) as androidx.compose.ui.graphics.ShaderBrush
        paint.setBrush(graphics.ShaderBrush(gradient), size(10f, 10f), 0.5f)
        assertNotNull(paint.shader)
        assertEquals(128, paint.alpha)
        // A solid colour replaces the shader.
        paint.setColorLong(Color.Red.value.toLong())
        assertNull(paint.shader)
        assertEquals(android.graphics.Color.RED, paint.getColor())

        paint.setDrawStyle(drawing.Stroke(Stroke(width = 4f)))
        assertEquals(Paint.Style.STROKE, paint.style)
        assertEquals(4f, paint.strokeWidth)
        paint.setDecoration(style.TextDecoration(TextDecoration.combine(listOf(TextDecoration.Underline, TextDecoration.LineThrough))))
        assertTrue(paint.isUnderlineText && paint.isStrikeThruText)
    }
}
