// Stand-in for Compose ui-geometry's CornerRadius helpers under the name e0.n_2 (l = equals, A = toString on the
// packed x/y long): builds the real CornerRadius and asks it.
package e0

import androidx.compose.ui.geometry.CornerRadius

object n_2 {
    @JvmStatic
    fun l(radius: Long, other: Long): Boolean = corner(radius) == corner(other)

    @JvmStatic
    fun A(radius: Long): String = corner(radius).toString()

    private fun corner(packed: Long) = CornerRadius(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
