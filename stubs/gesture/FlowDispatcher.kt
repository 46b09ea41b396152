// Stand-in for an R8-merged foundation holder under the name gesture.FlowDispatcher (kind 1: the drag state a draggable
// node works on, kept beside it).
package gesture

class FlowDispatcher(val kind: Int, val flow: scroll.Flow)
