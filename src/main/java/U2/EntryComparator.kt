package U2

import app.bluetooth.ScanResultEntry

/** Which links to drop first: kind 1 the weakest signal (unread RSSI first), kind 2 the newest. */
class EntryComparator(private val kind: Int) : Comparator<ScanResultEntry> {
    override fun compare(a: ScanResultEntry, b: ScanResultEntry): Int =
        if (kind == 1) a.value.compareTo(b.value) else b.connectedAt.compareTo(a.connectedAt)
}
