// Stand-in for a kotlinx.coroutines flow operator's upstream collector under the name flow.FlowCollectorImpl:
// a real FlowCollector that hands each upstream value, with the state holder and the downstream, to the operator's step.
package flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FlowCollectorImpl(
    private val state: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<Any?>,
    private val step: FlowCollectorScope,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = step.onValue(state, downstream, value)
}
