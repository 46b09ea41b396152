// Stand-in for kotlinx.coroutines' ReadonlyStateFlow (asStateFlow()) under the name C3.s_2: a real StateFlow, by
// delegation to its source a (a C3.G_2 where the code casts it).
package C3

import kotlinx.coroutines.flow.StateFlow

class s_2(@JvmField val a: StateFlow<Any?>) : StateFlow<Any?> by a
