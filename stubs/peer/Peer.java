// Stand-in for androidx.core's FontsContractCompat.FontRequestCallback under the name peer.Peer
// (TypedHolder.dispatchEvent): holds the real callback that DispatchTask and ErrorTask call.
package peer;

import androidx.core.provider.FontsContractCompat;

public final class Peer {
    public final FontsContractCompat.FontRequestCallback real;

    public Peer(FontsContractCompat.FontRequestCallback real) {
        this.real = real;
    }
}
