package Y1

import packet.PacketFieldType
import java.io.ByteArrayOutputStream

/**
 * A file sent over the mesh: its [name], [size] in bytes, [mimeType] and bytes ([content]).
 * The code also names this class app.files.FilePacket and packet.FilePacket; CommonUtils.decodePacket reads
 * what [encode] writes.
 */
class FilePacket(@JvmField val name: String, @JvmField val size: Long, @JvmField val mimeType: String, @JvmField val content: ByteArray) {
    /** Fields as type byte, length (4 bytes for the content, 2 otherwise, big-endian), value. */
    fun encode(): ByteArray = ByteArrayOutputStream().apply {
        fun field(type: PacketFieldType, value: ByteArray) {
            write(type.id.toInt())
            val lengthBytes = if (type == PacketFieldType.CONTENT) 4 else 2
            for (i in lengthBytes - 1 downTo 0) write(value.size ushr (8 * i))
            write(value)
        }
        field(PacketFieldType.FILENAME, name.toByteArray())
        field(PacketFieldType.SIZE, java.nio.ByteBuffer.allocate(4).putInt(size.toInt()).array())
        field(PacketFieldType.MIME, mimeType.toByteArray())
        field(PacketFieldType.CONTENT, content)
    }.toByteArray()
}
