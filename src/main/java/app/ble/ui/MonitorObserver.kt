package app.ble.ui

import app.ble.monitor.BleMonitor

/** What follows the BLE monitor's events (observeMonitorEvents hands each one on). */
interface ConnectionObserver {
    fun onMonitorEvent(event: String)
}

/** A DisposableEffect body: kind 6, the monitor sheet's, forgets the followed events when the sheet closes. */
class EffectCallbacks(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = { BleMonitor.getInstance().clear() }
}
