// Stand-in for two R8-merged helpers under the name e3.a_2: c = Compose ui-geometry's RoundRect(left, top, right,
// bottom, cornerRadius) factory, B = Kotlin's File.writeBytes. Both hand on to the real functions.
package e3

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import java.io.File

object a_2 {
    @JvmStatic
    fun c(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Long): RoundRect =
        RoundRect(left, top, right, bottom, CornerRadius(Float.fromBits((cornerRadius ushr 32).toInt()), Float.fromBits(cornerRadius.toInt())))

    @JvmStatic
    fun B(file: File, bytes: ByteArray) = file.writeBytes(bytes)
}
