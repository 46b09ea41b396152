// Stand-in for a kotlinx.coroutines flow operator's upstream collector under the name flow.FlowCollectorImpl:
// a real FlowCollector that hands each upstream value, with the state holder and the downstream, to the operator's step.
package flow

import kotlinx.coroutines.flow.FlowCollector
import refs.ObjectHolder

class FlowCollectorImpl(
    private val state: ObjectHolder,
    private val downstream: FlowSource,
    private val step: FlowCollectorScope,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = step.onValue(state, downstream, value)
}
