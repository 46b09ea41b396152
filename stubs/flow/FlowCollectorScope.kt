// Stand-in for the per-value step of a kotlinx.coroutines flow operator (not identified; TypedHolder.collectFlow)
// under the name flow.FlowCollectorScope: given the operator's state holder, the downstream collector and a value.
package flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

interface FlowCollectorScope {
    suspend fun onValue(state: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>, value: Any?)
}
