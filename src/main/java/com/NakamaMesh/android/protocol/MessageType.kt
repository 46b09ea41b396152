package com.NakamaMesh.android.protocol

/** Packet types on the mesh; [value] is the type byte on the wire. */
enum class MessageType(val value: Int) {
    ANNOUNCE(0x01),
    MESSAGE(0x02),
    NOISE_HANDSHAKE(0x10),
    NOISE_ENCRYPTED(0x11),
    REQUEST_SYNC(0x21),
    FILE_TRANSFER(0x22),
    FAVORITE(0x23),
}
