/*
 * Lets this package name chart.ChartConfig as ConnectionSnapshot.
 */
package app.ble.status

typealias ConnectionSnapshot = chart.ChartConfig
