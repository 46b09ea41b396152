package app.input

import android.graphics.Matrix
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The view-to-window matrix (CalculateMatrixToWindow): a view's local coordinates in its window. */
@RunWith(RobolectricTestRunner::class)
class ViewMatrixTest {
    @Test
    fun matrixMapsViewToWindowLessTheRootsScreenOffset() {
        // A root whose window sits at screen (10, 80): global (screen) transforms include that offset.
        val root = object : FrameLayout(ApplicationProvider.getApplicationContext()) {
            override fun getLocationOnScreen(outLocation: IntArray) {
                outLocation[0] = 10
                outLocation[1] = 80
            }

            override fun getLocationInWindow(outLocation: IntArray) {
                outLocation[0] = 0
                outLocation[1] = 0
            }

            override fun transformMatrixToGlobal(matrix: Matrix) {
                super.transformMatrixToGlobal(matrix)
                matrix.preTranslate(10f, 80f)
            }
        }
        val child = View(root.context)
        root.addView(child)
        root.layout(0, 0, 100, 100)
        child.layout(5, 7, 25, 27)

        val expected = floatArrayOf(1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 5f, 7f, 0f, 1f)
        val matrix = FloatArray(16)
        val api29: ViewPointMapper = GlobalViewMapper()
        api29.mapPointToScreen(child, matrix)
        assertArrayEquals(expected, matrix, 0.001f)
        // Below API 29 (TypedHolder kind 6) the walk up the parents gives the same matrix.
        val legacy: ViewPointMapper = app.mesh.TypedHolder(FloatArray(16))
        legacy.mapPointToScreen(child, matrix)
        assertArrayEquals(expected, matrix, 0.001f)
    }
}
