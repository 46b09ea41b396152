package packet

/** The fields of a file packet (Y1.FilePacket); [id] is the type byte on the wire. */
enum class PacketFieldType(val id: Byte) {
    FILENAME(1),
    SIZE(2),
    MIME(3),
    CONTENT(4),
}
