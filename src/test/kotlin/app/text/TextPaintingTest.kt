package app.text

import android.graphics.Bitmap
import android.graphics.Paint
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import app.file.CommonUtils
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Text painting as a paragraph sets up its paint (AndroidTextPaint = StyledTextPaint, with ParagraphDrawer's alpha) and
 * its spans (CommonUtils' span helpers); a received image painted tile by tile as the chat's TiledImage paints it. */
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

    private fun sp(value: Float) = 0x1_0000_0000L or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)

    private fun em(value: Float) = 0x2_0000_0000L or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)

    @Test
    fun spansCarrySizeColourAndLocales() {
        val text = SpannableString("hello")
        val density = unit.Density(Density(2f, 1f))
        // 12 sp at density 2 is 24 px; 1.5 em is relative to the surrounding size.
        CommonUtils.setFontSizeSpan(text, sp(12f), density, 0, 5)
        CommonUtils.setFontSizeSpan(text, em(1.5f), density, 0, 2)
        CommonUtils.setColorSpan(text, Color.Red.value.toLong(), 0, 5)
        CommonUtils.setLocaleSpan(text, intl.LocaleWrapperList(LocaleList("en-US,fr")), 0, 5)
        assertEquals(24, text.getSpans(0, 5, AbsoluteSizeSpan::class.java).single().size)
        assertEquals(1.5f, text.getSpans(0, 5, RelativeSizeSpan::class.java).single().sizeChange)
        assertEquals(android.graphics.Color.RED, text.getSpans(0, 5, ForegroundColorSpan::class.java).single().foregroundColor)
        assertEquals("en-US,fr", text.getSpans(0, 5, LocaleSpan::class.java).single().locales.toLanguageTags())
        // A line height of 1.5 em over a 16 px font is 24 px.
        assertEquals(24f, CommonUtils.textUnitToPx(em(1.5f), 16f, density))
    }
}
