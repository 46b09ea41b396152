/*
 * Composes the BLE monitor bottom sheet and the cards it shows. MonitorButton's remembered flag
 * shows MonitorSheet, which keeps one SheetCallbacks per repository, runs three effects keyed on
 * the service's running flag and passes the service's states to ImageSheetContent. The Java item
 * classes call the card functions below. These read and write the shared R.Y_2 states through
 * unchecked casts, so each state must hold the type its reader names. ChartCard keeps its series
 * in a remembered ChartStates that ChartDataUpdater fills.
 */
package app.ble.monitor

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ble.ui.ContentDecoder
import app.ble.ui.DeviceDetailLambda
import app.ble.ui.SelectableCard
import app.ble.ui.StatusIcon
import app.ble.ui.WeightedLabelRow
import app.bluetooth.BleRepository
import com.NakamaMesh.android.R as AppR
import kotlinx.coroutines.delay
import monitor.ConnectionRole
import monitor.MeshService

/**
 * Neither helper checks the type argument, so a wrong T only fails later, where the value is used.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> R.Y_2<*>.typed() = this as R.Y_2<T>

@Suppress("UNCHECKED_CAST")
private fun <T> R.Y_2<*>.get() = value as T

/**
 * The BLE monitor sheet over [repository]'s links: ImageSheetContent's cards, refreshed every second
 * (DeviceSyncLoop, RssiPoller, the service's RSSI and scan refresh) while the server or the client runs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MonitorSheet(repository: BleRepository, onDismiss: () -> Unit) {
    // A new repository builds a new SheetCallbacks; recomposition alone keeps the same one.
    val service = remember(repository) { SheetCallbacks(repository) }
    val scope = rememberCoroutineScope()
    // The effects below are keyed on this value, so they restart when it flips. It is captured, so
    // the refresh loop ends only by cancellation, or never starts when it is false.
    val running = service.running
    LaunchedEffect(running) { DeviceSyncLoop(running, repository, service.gattClient) }
    LaunchedEffect(running) { RssiPoller(service.deviceNames.typed(), repository, running, service.deviceIdsByAddress.typed()) }
    // Calls refresh at once, then once a second.
    LaunchedEffect(running) {
        while (running) {
            service.refresh()
            delay(1000)
        }
    }
    val colors = O.N_2.of(MaterialTheme.colorScheme)
    ModalBottomSheet(onDismissRequest = onDismiss) {
        // Built anew and invoked at once on each composition, with the sheet's column scope and
        // the current composer.
        ImageSheetContent(colors, service.status, service.serverEnabled, service.gattClient.flow as R.Y_2<*>, service.serverLimit,
            service.clientEnabled, service.clientLimit, service.totalLimit, service.chartMode, service.chartConfig,
            service.deviceNames, service.deviceIdsByAddress, service.linkedOnly, service.scanResults, BleMonitor.getInstance().log,
            repository, service, scope, true).invoke(compose.Bridge.scope(this), R.o_2.of(currentComposer), 0)
    }
}

/** The chat header's way into the monitor: a button that opens [MonitorSheet] over [repository]. */
@Composable
fun MonitorButton(repository: BleRepository) {
    var open by remember { mutableStateOf(false) }
    IconButton({ open = true }) { Icon(Icons.Outlined.Info, stringResource(AppR.string.monitor_error_title)) }
    // Dismissing sets open back to false, which removes the sheet and cancels its effects.
    if (open) MonitorSheet(repository) { open = false }
}

/** StatusCardContent: variant 0 is the mesh's status dot and link count, variant 1 the followed monitor events. */
@Composable
fun StatusCard(colors: O.N_2, service: MeshService, state: R.Y_2<*>, variant: Int) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The detail line counts the linked device rows and the repository's connected peers;
            // the lambda passed with it refreshes the service.
            if (variant == 0) {
                StatusIcon(0, state, isSystemInDarkTheme()).invoke(R.o_2.of(currentComposer), 0)
                val peers = service.repository.getPeers().values.count { it.isConnected }
                ContentDecoder.infoLine(stringResource(AppR.string.monitor_mesh), stringResource(AppR.string.monitor_mesh_detail,
                    service.gattClient.flow.value.size, peers), colors.a, { service.refresh() }, R.o_2.of(currentComposer), 0)
            } else {
                StatusIcon(1, colors, true).invoke(R.o_2.of(currentComposer), 0)
                Text(stringResource(AppR.string.monitor_events), fontWeight = FontWeight.Medium)
            }
        }
        // Only the 10 newest events show, oldest of them first, since the log keeps the newest
        // last.
        if (variant != 0) for (event in state.get<List<String>>().takeLast(10)) Text(event, fontSize = 11.sp)
    }
}

/** The chart's series, which ChartDataUpdater advances each second. */
private class ChartStates {
    /**
     * Total series for Simulation. The offset maps hold the current RSSI by peer id, and the
     * sample-offset maps hold it by address.
     */
    val xValues = R.Y_2(mutableStateOf(emptyList<Float>()))
    val yValues = R.Y_2(mutableStateOf(emptyList<Float>()))
    val xOffset = R.Y_2(mutableStateOf(emptyMap<String, Int>()))
    val yOffset = R.Y_2(mutableStateOf(emptyMap<String, Int>()))
    val xDeviceData = R.Y_2(mutableStateOf(emptyMap<String, List<Float>>()))
    val yDeviceData = R.Y_2(mutableStateOf(emptyMap<String, List<Float>>()))
    val xActiveDevices = R.Y_2(mutableStateOf(emptyList<String>()))
    val yActiveDevices = R.Y_2(mutableStateOf(emptyList<String>()))
    val xSampleOffsets = R.Y_2(mutableStateOf(emptyMap<String, Int>()))
    val ySampleOffsets = R.Y_2(mutableStateOf(emptyMap<String, Int>()))
}

/**
 * OptionsCardContent: the last minute of links, server side (x) against client side (y): the totals
 * (Simulation), each device's RSSI by peer id (Ble) or by address (Classic), the mode picked by SelectableCards.
 */
@Composable
fun ChartCard(colors: O.N_2, mode: R.Y_2<*>, config: R.Y_2<*>, devices: R.Y_2<*>, showHeader: Boolean) {
    val rows = devices.get<List<DeviceRow>>()
    val chart = remember { ChartStates() }
    // Runs after every successful composition, so the totals and RSSI maps follow the newest rows.
    SideEffect {
        // GATT_SERVER rows go to x and the rest to y. For example, two server rows and one client
        // row give ChartConfig(2.0, 1.0).
        val (servers, clients) = rows.partition { it.type == ConnectionRole.GATT_SERVER }
        config.current = ChartConfig(servers.size.toFloat(), clients.size.toFloat())
        // Rows lacking the key or an RSSI are skipped, and a repeated key keeps its last row. For
        // example, a client with RSSI -70 and no peer id appears only in ySampleOffsets.
        fun rssi(list: List<DeviceRow>, key: (DeviceRow) -> String?) =
            list.filter { key(it) != null && it.detail != null }.associate { key(it)!! to it.detail as Int }
        chart.xOffset.value = rssi(servers) { it.model }
        chart.yOffset.value = rssi(clients) { it.model }
        chart.xSampleOffsets.value = rssi(servers) { it.address }
        chart.ySampleOffsets.value = rssi(clients) { it.address }
    }
    val current = mode.get<ChartMode>()
    // Picking another mode restarts ChartDataUpdater; the remembered ChartStates keep their series
    // across the restart.
    LaunchedEffect(current) {
        ChartDataUpdater(true, mode.typed(), config.typed(), chart.xValues, chart.yValues, chart.xOffset, chart.yOffset,
            chart.xDeviceData, chart.yDeviceData, chart.xActiveDevices, chart.yActiveDevices, chart.xSampleOffsets, chart.ySampleOffsets)
    }
    val x = Color(colors.a.toULong())
    val y = Color(colors.f.toULong())
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (showHeader) Text(stringResource(AppR.string.monitor_chart), fontWeight = FontWeight.Medium)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            for ((i, m) in ChartMode.entries.withIndex()) {
                // Only Simulation takes the x colour as accent. The last flag is true for accents
                // with luminance above 0.5.
                val accent = if (i == 0) x else y
                Column(Modifier.clickable { mode.current = m }, horizontalAlignment = Alignment.CenterHorizontally) {
                    SelectableCard(m == current, colors, accent.value.toLong(), accent.luminance() > 0.5f).invoke(R.o_2.of(currentComposer), 0)
                    Text(m.name, fontSize = 11.sp)
                }
            }
        }
        // Other modes draw one series per device, servers in the x colour and clients in the y
        // colour.
        val series = if (current == ChartMode.Simulation) listOf(chart.xValues.value to x, chart.yValues.value to y)
        else chart.xDeviceData.value.values.map { it to x } + chart.yDeviceData.value.values.map { it to y }
        Canvas(Modifier.fillMaxWidth().height(64.dp)) {
            val all = series.flatMap { it.first }
            // Nothing is drawn without samples, which also keeps min and max off an empty list.
            if (all.isEmpty()) return@Canvas
            val low = all.min()
            // If all samples are equal, the span falls back to 1, putting every point on the
            // bottom edge.
            val span = (all.max() - low).takeIf { it > 0f } ?: 1f
            // Dividing by 59 puts slot 0 on the left edge and slot 59 on the right.
            val step = size.width / 59
            for ((values, color) in series) {
                // Right-aligned: the last value always lands in slot 59. So 10 values fill slots
                // 50 to 59, and more than 60 would start left of the canvas.
                val points = values.mapIndexed { i, v -> Offset((60 - values.size + i) * step, size.height * (1 - (v - low) / span)) }
                drawPoints(points, PointMode.Polygon, color, strokeWidth = 2f)
            }
        }
        // Names the devices ChartDataUpdater marks active, servers first.
        if (current != ChartMode.Simulation) Text((chart.xActiveDevices.value + chart.yActiveDevices.value).joinToString(), fontSize = 11.sp)
    }
}

/** ManagerCardContent: the peers the mesh knows (RssiPoller's names) with the addresses they are linked at. */
@Composable
fun PeersCard(service: MeshService, names: R.Y_2<*>, ids: R.Y_2<*>, linkedOnly: R.Y_2<*>) {
    Column(Modifier.padding(vertical = 8.dp)) {
        // Null counts as off, so the first tap stores true.
        SheetComposables.settingRow(linkedOnly.current == true, { linkedOnly.current = linkedOnly.current != true },
            service.repository, R.o_2.of(currentComposer), 0)
        // Inverts address to peer id: {AA: p1, BB: p1} gives {p1: [AA, BB]}.
        val addresses = ids.get<Map<String, String>>().entries.groupBy({ it.value }, { it.key })
        for ((id, name) in names.get<Map<String, String>>()) {
            val linked = addresses[id]
            // Peers present only in ids, not in names, never get a row.
            if (linkedOnly.current == true && linked == null) continue
            WeightedLabelRow("$name [$id]", linked?.joinToString() ?: stringResource(AppR.string.monitor_not_linked), linked != null,
                null, false, null).invoke(R.o_2.of(currentComposer), 0)
        }
    }
}

/** SheetComposables.settingRow: the peers card's header, the peer count and the "linked only" switch. */
@Composable
fun SettingRow(checked: Boolean, onToggle: () -> Any?, repository: BleRepository) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // Counts every peer, connected or not, unlike the status card.
        Text(stringResource(AppR.string.monitor_peers, repository.getPeers().size), Modifier.weight(1f), fontWeight = FontWeight.Medium)
        Text(stringResource(AppR.string.monitor_linked_only), fontSize = 12.sp)
        Switch(checked, { onToggle.invoke() })
    }
}

/** BluetoothSectionItem: the linked devices (DeviceDetailLambda kind 3) or the unlinked scanned ones (kind 4), each with its action. */
@Composable
fun DeviceSection(colors: O.N_2, repository: BleRepository, rows: R.Y_2<*>, linked: Boolean) {
    Surface(shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.2f)) {
        Column(Modifier.padding(vertical = 8.dp)) {
            Text(stringResource(if (linked) AppR.string.monitor_devices else AppR.string.monitor_scans), Modifier.padding(horizontal = 16.dp),
                fontWeight = FontWeight.Medium)
            // The key ties each row's state to its device when the list reorders; rows that are
            // not DeviceSnapshot are taken as BondInfo.
            for (row in rows.get<List<Any>>()) key((row as? DeviceSnapshot)?.address ?: (row as BondInfo).label) {
                DeviceDetailLambda(repository, row, colors, if (linked) 3 else 4).invoke(R.o_2.of(currentComposer), 0)
            }
        }
    }
}

/** SheetComposables.footerItem: the sheet's closing note. */
@Composable
fun SheetFooter() {
    // Centred, at half the onSurface colour's opacity.
    Text(stringResource(AppR.string.monitor_footer), Modifier.fillMaxWidth(), MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        fontSize = 11.sp, textAlign = TextAlign.Center)
}
