/*
 * Tracks Bluetooth connections by device address, and keeps each address's peer name, readiness
 * flag, cached value and stale mark in separate concurrent maps. addConnection stores an entry,
 * clears its stale mark and resets readiness to false. removeConnection drops the entry and its
 * readiness; it drops the address's listeners and name only if an entry was present. enforceCaps
 * reads connection limits from the running monitor service, or falls back to capProvider, and asks
 * over-cap client links to disconnect through their GATT handle. getDeviceValue prefers the live
 * entry's value and falls back to cachedValues.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.util.Log;

import app.ble.monitor.ConnectionMonitorService;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectionTracker {
    private static final String TAG = "BluetoothConnectionTracker";

    public final CoroutineScope scope;
    public final CapProvider capProvider;

    /**
     * Keyed by device address; each entry's isClient flag decides whether enforceCaps counts it
     * against the client cap.
     */
    public final ConcurrentHashMap<String, ScanResultEntry> connections;
    /**
     * Entries are removed by removeConnection through AddressMatcher, and only when the address
     * still had a connection entry.
     */
    public final CopyOnWriteArrayList listeners;
    public final ConcurrentHashMap deviceNames;
    public final ConcurrentHashMap cachedValues;
    /**
     * Set to false by addConnection and removed by removeConnection; nothing in this class sets it
     * to true.
     */
    public final ConcurrentHashMap readyStates;
    public final ConcurrentHashMap staleDevices;
    public boolean trackingEnabled;

    // The names the cleanup task, the link callbacks and the monitor read: pending attempts are the
    // stale marks that addConnection clears, and the address-to-peer map is deviceNames.
    public final ConcurrentHashMap<String, ScanResultEntry> getConnectedDevices() { return connections; }
    public final ConcurrentHashMap<String, ConnectionAttempt> getPendingConnections() { return staleDevices; }
    public final ConcurrentHashMap<String, String> getAddressPeerMap() { return deviceNames; }
    public final Integer getRssi(String address) { return getDeviceValue(address); }

    public ConnectionTracker(CoroutineScope scope, CapProvider capProvider) {
        this.scope = scope;
        this.capProvider = capProvider;
        this.connections = new ConcurrentHashMap();
        this.listeners = new CopyOnWriteArrayList();
        this.deviceNames = new ConcurrentHashMap();
        this.readyStates = new ConcurrentHashMap();
        this.cachedValues = new ConcurrentHashMap();
        this.staleDevices = new ConcurrentHashMap();
    }

    /**
     * put replaces any earlier entry for the same address, and readiness goes back to false, so a
     * re-added device must become ready again. A null entry throws at the isClient log before any
     * map changes.
     */
    public final void addConnection(String str, ScanResultEntry scanResultEntry) {
        StringBuilder sb = new StringBuilder();
        sb.append("Tracker: Adding device connection for ");
        sb.append(str);
        sb.append(" (isClient: ");
        Log.d(TAG, sb.append(scanResultEntry.isClient).toString());
        this.connections.put(str, scanResultEntry);
        this.staleDevices.remove(str);
        this.readyStates.put(str, Boolean.FALSE);
    }

    /**
     * Removing an unknown address still clears its readiness flag and logs, so a repeated call is
     * a no-op apart from that.
     */
    public final void removeConnection(String deviceAddress) {
        Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
        if (((ScanResultEntry) this.connections.remove(deviceAddress)) != null) {
            CollectionsKt.removeAll(this.listeners, new AddressMatcher(deviceAddress, 0));
            String str = (String) this.deviceNames.remove(deviceAddress);
        }
        this.readyStates.remove(deviceAddress);
        Log.d(TAG, "Cleaned up device connection for ".concat(deviceAddress));
    }

    public final void enforceCaps() {
        ConnectionMonitorService connectionMonitorService;
        int maxConnections;
        int maxClients;
        // Any exception from getInstance is treated as no running service, so every limit below
        // comes from the fallbacks.
        try {
            connectionMonitorService = ConnectionMonitorService.Companion.getInstance();
        } catch (Exception unused) {
            connectionMonitorService = null;
        }
        C3.s_2 maxConnectionsFlow = connectionMonitorService != null ? connectionMonitorService.maxConnections : null;
        if (maxConnectionsFlow != null) {
            maxConnections = ((Number) ((C3.G_2) maxConnectionsFlow.a).getValue()).intValue();
        } else {
            // Without the service both caps come from capProvider; for example, a default of 4
            // gives an overall cap of 4 and a client cap of 4.
            maxConnections = this.capProvider.defaultMaxConnections();
        }
        C3.s_2 maxClientsFlow = connectionMonitorService != null ? connectionMonitorService.maxClientConnections : null;
        if (maxClientsFlow != null) {
            maxClients = ((Number) ((C3.G_2) maxClientsFlow.a).getValue()).intValue();
        } else {
            maxClients = maxConnections;
        }
        C3.s_2 maxServersFlow = connectionMonitorService != null ? connectionMonitorService.maxServerConnections : null;
        if (maxServersFlow != null) {
            ((Number) ((C3.G_2) maxServersFlow.a).getValue()).intValue();
        }
        // The values views are read live, so a connection added or removed during this method may
        // or may not be counted.
        Collection<ScanResultEntry> collectionValues = this.connections.values();
        Intrinsics.checkNotNullExpressionValue(collectionValues, "<get-values>(...)");
        Iterable iterable = (Iterable) collectionValues;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((ScanResultEntry) obj).isClient) {
                arrayList.add(obj);
            }
        }
        Collection<ScanResultEntry> collectionValues2 = this.connections.values();
        Intrinsics.checkNotNullExpressionValue(collectionValues2, "<get-values>(...)");
        Iterable iterable2 = (Iterable) collectionValues2;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : iterable2) {
            if (!((ScanResultEntry) obj2).isClient) {
                arrayList2.add(obj2);
            }
        }
        int size = arrayList.size();
        List<ScanResultEntry> droppedClients = new ArrayList<>();
        // Example: 5 clients with a cap of 3 gives 5 - 3 = 2 entries taken from the sorted list.
        // An entry whose gatt is null still counts as dropped, even though nothing is disconnected
        // for it.
        if (size > maxClients) {
            Log.i(TAG, "Enforcing client cap: " + size + " > " + maxClients);
            droppedClients = (List<ScanResultEntry>) CollectionsKt.take(CollectionsKt.sortedWith(arrayList, new U2.EntryComparator(1)), size - maxClients);
            Iterator iterator = droppedClients.iterator();
            while (iterator.hasNext()) {
                ScanResultEntry scanResultEntry = (ScanResultEntry) iterator.next();
                Log.d(TAG, "Disconnecting client " + scanResultEntry.device.getAddress() + " due to client cap");
                BluetoothGatt bluetoothGatt = scanResultEntry.gatt;
                if (bluetoothGatt != null) {
                    bluetoothGatt.disconnect();
                }
            }
        }
        // disconnect() only requests a disconnect and this method removes no entries, so clients
        // dropped above are left out of this total and of the picks below.
        int size2 = this.connections.size() - droppedClients.size();
        // Example: 6 entries with 2 clients dropped gives 4; with an overall cap of 3 one more
        // entry is picked. Only remaining clients can be picked, so if too few remain, take
        // returns them all and the total stays over the cap.
        if (size2 > maxConnections) {
            Log.i(TAG, "Enforcing overall cap: " + size2 + " > " + maxConnections);
            int i = size2 - maxConnections;
            Collection<ScanResultEntry> collectionValues3 = this.connections.values();
            Intrinsics.checkNotNullExpressionValue(collectionValues3, "<get-values>(...)");
            Iterable iterable3 = (Iterable) collectionValues3;
            ArrayList arrayList3 = new ArrayList();
            for (Object obj3 : iterable3) {
                if (((ScanResultEntry) obj3).isClient && !droppedClients.contains(obj3)) {
                    arrayList3.add(obj3);
                }
            }
            for (ScanResultEntry scanResultEntry2 : (List<ScanResultEntry>) CollectionsKt.take(CollectionsKt.sortedWith(arrayList3, new U2.EntryComparator(2)), i)) {
                Log.d(TAG, "Disconnecting client " + scanResultEntry2.device.getAddress() + " due to overall cap");
                BluetoothGatt bluetoothGatt2 = scanResultEntry2.gatt;
                if (bluetoothGatt2 != null) {
                    bluetoothGatt2.disconnect();
                }
            }
        }
    }

    /**
     * Returns null only when neither the live entry nor the cache holds a value for the address.
     */
    public final Integer getDeviceValue(String deviceAddress) {
        Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
        ScanResultEntry scanResultEntry = (ScanResultEntry) this.connections.get(deviceAddress);
        if (scanResultEntry != null) {
            Number num = scanResultEntry.value;
            // Integer.MIN_VALUE marks an unset value
            if (num.intValue() == Integer.MIN_VALUE) {
                num = null;
            }
            // An entry whose value is still unset falls through to the cached value rather than
            // returning null.
            if (num != null) {
                return Integer.valueOf(num.intValue());
            }
        }
        return (Integer) this.cachedValues.get(deviceAddress);
    }
}
