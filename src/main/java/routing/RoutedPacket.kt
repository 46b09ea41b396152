package routing

import com.NakamaMesh.android.protocol.nakamameshPacket

/** A received packet with the peer id it came from and the address of the link it came over. */
class RoutedPacket(val packet: nakamameshPacket, val peerID: String?, val relayAddress: String?)
