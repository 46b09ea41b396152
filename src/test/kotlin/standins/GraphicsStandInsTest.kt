package standins

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import compose.Bridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The graphics, animation and effect stand-ins driven by real Compose. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GraphicsStandInsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun infiniteTransitionAdvancesWithTheClockAndEffectsRunAndDispose() {
        rule.mainClock.autoAdvance = false
        var angle = -1f
        val shown = mutableStateOf(true)
        val events = mutableListOf<String>()
        rule.setContent {
            val transition = r.Animations.rememberInfiniteTransition("rotation", currentComposer, 0)
            val spec = r.Animations.infiniteRepeatable(r.Animations.tween(2000, 2, r.Easings.linear), 4)
            angle = (r.Animations.animateFloat(transition, 0f, 360f, spec, "rotation", currentComposer, 0, 0).state.value as Number).toFloat()
            if (shown.value) {
                // An empty slot reads as the code's Composer.Empty object.
                val composer = R.o_2.of(currentComposer)
                if (composer.I() === R.k_2.a) composer.d0("remembered").also { events += "empty" }
                R.b_2.f(currentComposer, Unit, suspendBlock { events += "launched" })
                R.b_2.d(Unit, { scope: Any -> events += "effect:" + scope.javaClass.simpleName; { events += "disposed" } }, currentComposer)
            }
        }
        rule.mainClock.advanceTimeBy(1000)
        assertTrue("angle $angle", angle in 150f..210f)
        shown.value = false
        rule.mainClock.advanceTimeBy(100)
        assertEquals(setOf("empty", "effect:DisposableEffectScope", "launched", "disposed"), events.toSet())
        assertEquals("disposed", events.last())
    }

    @Test
    fun vectorIconFromThePathBuildersIsDrawn() {
        val builder = q0.d_2("Filled.Speed")
        val path = A1.k_2(2)
        path.l(20.38f, 8.57f)
        path.k(-1.23f, 1.85f)
        path.b(8f, 8f, -0.22f, 7.58f, true)
        @Suppress("UNCHECKED_CAST")
        (path.a as java.util.ArrayList<Any>).add(q0.h_2(8f, 8f, 15.58f, 6.85f, true))
        path.d()
        q0.d_2.a(builder, path.a, k0.J_2(k0.q_2.b))
        val icon = Bridge.real(builder.b()) as ImageVector
        val nodes = (icon.root.iterator().next() as VectorPath).pathData
        assertEquals(PathNode.ArcTo(8f, 8f, 0f, false, true, 15.58f, 6.85f), nodes[3])
        var painter: Painter? = null
        rule.setContent { painter = rememberVectorPainter(icon) }
        rule.waitForIdle()
        val bitmap = android.graphics.Bitmap.createBitmap(24, 24, android.graphics.Bitmap.Config.ARGB_8888).asImageBitmap()
        var size = 0L
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(bitmap), Size(24f, 24f)) {
            with(painter!!) { draw(Size(24f, 24f)) }
            val pixels = IntArray(24 * 24).also { bitmap.asAndroidBitmap().getPixels(it, 0, 24, 0, 0, 24, 24) }
            assertTrue("the icon paints", pixels.any { it ushr 24 != 0 })
            val scope = Bridge.scope(this) as m0.DrawScope
            size = scope.e()
            drawing.DrawScope.drawLine(scope, k0.q_2.b, 0L, size, scope.toPx(2f), 480)
            m0.DrawScope.p(scope, k0.e_2(bitmap.asAndroidBitmap()), 0L, 12L shl 32 or 12L, 0L, 24L shl 32 or 24L, 1f, null, 0, 960)
        }
        assertEquals(24f, Float.fromBits((size ushr 32).toInt()))
    }

    @Test
    fun tiledImagePainterRevealsTheTopRowsFirst() {
        val image = android.graphics.Bitmap.createBitmap(48, 32, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
        val target = android.graphics.Bitmap.createBitmap(48, 32, android.graphics.Bitmap.Config.ARGB_8888)
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(target.asImageBitmap()), Size(48f, 32f)) {
            // Half the transfer shows 192 of the 24 x 16 tiles: the top 8 rows.
            app.audio2.TiledImagePainter(k0.e_2(image), 0.5f).invoke(Bridge.scope(this))
        }
        assertEquals(android.graphics.Color.RED, target.getPixel(40, 12))
        assertEquals(0, target.getPixel(40, 20))
    }

    /** A suspend lambda as the first-commit code hands it over: a Function2(scope, continuation). */
    private fun suspendBlock(block: suspend () -> Unit): suspend (kotlinx.coroutines.CoroutineScope) -> Unit = { block() }
}
