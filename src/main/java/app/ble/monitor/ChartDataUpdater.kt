/*
 * Advances chart series once per second according to the current mode. In Simulation mode it
 * appends the configured x and y values to rolling 60-point lists. In Ble and Classic modes it
 * extends each device's series with that device's offset, drops series that are all zero, and
 * republishes the sorted device ids. Ble mode passes the offset maps and Classic mode passes the
 * sample-offset maps; the two padding helpers run the same steps.
 */
package app.ble.monitor

import R.Y_2
import kotlinx.coroutines.delay

/**
 * Appends one value per device, its offset as a float, to its series and keeps at most the last 60
 * points; the devices handled are the union of data keys and offset keys.
 */
fun padSeriesByFirst(
    data: Map<String, List<Float>>,
    offsets: Map<String, Int>
): Map<String, List<Float>> {
    val result = mutableMapOf<String, List<Float>>()
    for (deviceId in (data.keys + offsets.keys).toSet()) {
        // A device with an offset but no data starts from 60 zeros, so an offset of 5 gives 61
        // values, trimmed to 59 zeros followed by 5.0.
        val series = data[deviceId] ?: List(60) { 0f }
        // A missing offset appends 0, so a 10-point series grows to 11 points and is not trimmed.
        val addressOffset = offsets[deviceId] ?: 0
        result[deviceId] = (series + addressOffset.toFloat()).let {
            if (it.size > 60) {
                it.takeLast(60)
            } else it
        }
    }
    return result
}
/**
 * Gives the same result as padSeriesByFirst for equal inputs.
 */
fun padSeriesBySecond(
    data: Map<String, List<Float>>,
    offset: Map<String, Int>
): Map<String, List<Float>> {
    val result = mutableMapOf<String, List<Float>>()
    for (deviceId in (data.keys + offset.keys).toSet()) {
        val series = data[deviceId] ?: List(60) { 0f }
        val addressOffset = offset[deviceId] ?: 0
        result[deviceId] = (series + addressOffset.toFloat()).let {
            if (it.size > 60) {
                it.takeLast(60)
            } else it
        }
    }
    return result
}
suspend fun ChartDataUpdater(
    isActive: Boolean,
    mode: Y_2<ChartMode>,
    config: Y_2<ChartConfig>,
    xValues: Y_2<List<Float>>,
    yValues: Y_2<List<Float>>,
    xOffset: Y_2<Map<String, Int>>,
    yOffset: Y_2<Map<String, Int>>,
    xDeviceData: Y_2<Map<String, List<Float>>>,
    yDeviceData: Y_2<Map<String, List<Float>>>,
    xActiveDevices: Y_2<List<String>>,
    yActiveDevices: Y_2<List<String>>,
    xSampleOffsets: Y_2<Map<String, Int>>,
    ySampleOffsets: Y_2<Map<String, Int>>
) {
    while (isActive) {
        when(mode.value) {
            ChartMode.Simulation -> {
                val x = config.value.xValue
                val y = config.value.yValue
                // Keeping only the last 60 entries bounds each list: with 60 stored values, the
                // new one pushes out the oldest.
                xValues.value = (xValues.value + x).takeLast(60)
                yValues.value = (yValues.value + y).takeLast(60)
            }
            ChartMode.Ble -> {
                val xOffsetLatest = xOffset.value
                val yOffsetLatest = yOffset.value
                // Series with no nonzero value are removed, so a device with no data and an offset
                // of 0 disappears from the map and from the active list below.
                xDeviceData.value = padSeriesByFirst(xDeviceData.value, xOffsetLatest).mapNotNull {
                    if (it.value.any { s -> s != 0f }) {
                        it.key to it.value
                    } else return@mapNotNull null
                }.toMap()
                yDeviceData.value = padSeriesByFirst(yDeviceData.value, yOffsetLatest).mapNotNull {
                    if (it.value.any { s -> s != 0f }) {
                        it.key to it.value
                    } else return@mapNotNull null
                }.toMap()
                // The active lists are built after filtering, so they hold exactly the stored map
                // keys, in sorted order.
                xActiveDevices.value = xDeviceData.value.keys.sorted()
                yActiveDevices.value = yDeviceData.value.keys.sorted()
            }

            ChartMode.Classic -> {
                val xOffset = xSampleOffsets.value
                val yOffset = ySampleOffsets.value
                xDeviceData.value = padSeriesBySecond(xDeviceData.value, xOffset).mapNotNull {
                    if (it.value.any { s -> s != 0f }) {
                        it.key to it.value
                    } else return@mapNotNull null
                }.toMap()
                yDeviceData.value = padSeriesBySecond(yDeviceData.value, yOffset).mapNotNull {
                    if (it.value.any { s -> s != 0f }) {
                        it.key to it.value
                    } else return@mapNotNull null
                }.toMap()
                xActiveDevices.value = xDeviceData.value.keys.sorted()
                yActiveDevices.value = yDeviceData.value.keys.sorted()
            }
        }
        // Each pass waits about one second, and this delay is also where cancelling the calling
        // coroutine stops the loop.
        delay(1000)
    }
}
