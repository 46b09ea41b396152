// Stand-in for a kotlinx.coroutines flow operator's Flow under the name flow.FlowSink: a real Flow whose
// collect is the implementer's collectFlow (TypedHolder).
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface FlowSink : Flow<Any?> {
    suspend fun collectFlow(flow: FlowCollector<Any?>)

    override suspend fun collect(collector: FlowCollector<Any?>) = collectFlow(collector)
}
