// Stand-in for OkHttp's internal WebSocketExtensions under the name websocket.WebSocketExtensions: builds the real one.
package websocket;

/**
 * Unlike OkHttp's data class, this class does not override equals or hashCode, so two instances
 * compare by identity.
 */
public final class WebSocketExtensions {
    public final okhttp3.internal.ws.WebSocketExtensions extensions;

    public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover,
            Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.extensions = new okhttp3.internal.ws.WebSocketExtensions(perMessageDeflate, clientMaxWindowBits,
                clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unknownValues);
    }

    @Override
    public String toString() {
        return extensions.toString();
    }
}
