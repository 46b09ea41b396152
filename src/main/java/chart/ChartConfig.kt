package chart

/**
 * A link's state for a status dot (StatusIcon kind 0): up ([visible], also [connected]) and how far
 * it has come in percent ([progress], also [percent]), with a [detail] line. ConnectionSnapshot is its other name.
 */
class ChartConfig(@JvmField val visible: Boolean, @JvmField val progress: Int, val detail: String = "") {
    val connected: Boolean get() = visible
    val percent: Int get() = progress
}
