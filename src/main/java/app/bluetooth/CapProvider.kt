package app.bluetooth

/** The overall link budget used when the monitor service's limits cannot be read. */
fun interface CapProvider {
    fun defaultMaxConnections(): Int
}
