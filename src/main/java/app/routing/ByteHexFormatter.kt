package app.routing

/** One byte as two lower-case hex digits: 0x0A gives "0a". */
class ByteHexFormatter(@JvmField val kind: Int) : (Byte) -> String {
    override fun invoke(b: Byte): String = "%02x".format(b)
}
