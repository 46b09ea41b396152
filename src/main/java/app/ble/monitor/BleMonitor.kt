package app.ble.monitor

import app.ble.ui.ConnectionObserver
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A state's value as Kotlin code reads and writes it, whatever its type argument (an R.Y_2<*>'s own value can only be read). */
@Suppress("UNCHECKED_CAST")
internal var R.Y_2<*>.current: Any?
    get() = (this as androidx.compose.runtime.MutableState<Any?>).value
    set(value) {
        (this as androidx.compose.runtime.MutableState<Any?>).value = value
    }

/** The BLE monitor: its event bus (link and switch events as text) and the events the open sheet has followed. */
class BleMonitor private constructor() : ConnectionObserver {
    class EventBus {
        private val flow = MutableSharedFlow<String>(extraBufferCapacity = 64)
        val events: SharedFlow<String> get() = flow

        fun post(event: String) = flow.tryEmit(event)
    }

    val eventBus = EventBus()
    /** Newest last, at most [MAX_EVENTS]. */
    @JvmField val log = R.b_2.s(emptyList<String>())

    fun post(event: String) = eventBus.post(event)

    @Suppress("UNCHECKED_CAST")
    override fun onMonitorEvent(event: String) {
        log.current = ((log.current as List<String>) + event).takeLast(MAX_EVENTS)
    }

    fun clear() {
        log.current = emptyList<String>()
    }

    companion object {
        const val MAX_EVENTS = 50
        private val instance = BleMonitor()

        @JvmStatic
        fun getInstance() = instance
    }
}
