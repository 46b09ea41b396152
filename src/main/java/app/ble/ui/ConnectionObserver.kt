package app.ble.ui

import app.ble.monitor.BleMonitor

// Forwards every monitor event to the observer; the shared flow never completes, so this never returns
internal suspend fun observeMonitorEvents(observer: ConnectionObserver): Nothing {
    // Events are handled one at a time; a slow handler delays later events.
    BleMonitor.getInstance().eventBus.events.collect { event ->
        observer.onMonitorEvent(event)
    }
}
