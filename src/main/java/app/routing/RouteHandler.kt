package app.routing

import androidx.compose.runtime.mutableStateListOf

/**
 * Small app lambdas picked by [kind]: 0 makes a new observable list (a map's computeIfAbsent factory, ListActionAdapter);
 * 9 is the performance-mode switch (TorSettingsContent's second row).
 */
class RouteHandler(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> mutableStateListOf<Any?>()
        9 -> app.ble.ui.setPerformanceMode(p1 as Boolean)
        else -> throw IllegalArgumentException("RouteHandler kind $kind")
    }
}
