// Stand-in for kotlinx.coroutines' StateFlowImpl under the name C3.G_2: a real MutableStateFlow (by delegation to
// MutableStateFlow(initial)), so the code can cast a flow's source to it and read value.
package C3

import kotlinx.coroutines.flow.MutableStateFlow

class G_2(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial)
