// Stand-in for kotlinx.coroutines' MutableStateFlow under the name flows.Flow: a real MutableStateFlow, by
// delegation to MutableStateFlow(initial).
package flows

import kotlinx.coroutines.flow.MutableStateFlow

class Flow(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial)
