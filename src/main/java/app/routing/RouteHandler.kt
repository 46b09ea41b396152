package app.routing

import androidx.compose.runtime.mutableStateListOf

/** Small app lambdas picked by [kind]: 0 makes a new observable list (a map's computeIfAbsent factory, ListActionAdapter). */
class RouteHandler(private val kind: Int) : o3.c_2<Any?, Any?> {
    override fun f(p1: Any?): Any? = when (kind) {
        0 -> mutableStateListOf<Any?>()
        else -> throw IllegalArgumentException("RouteHandler kind $kind")
    }
}
