// Stand-in for OkHttp's internal Exchange (the type of HttpRequest.exchange): forwards to the real one.
package http;

import java.io.IOException;
import java.net.SocketException;

import okhttp3.internal.ws.RealWebSocket;

public final class Exchange {
    public final okhttp3.internal.connection.Exchange exchange;

    public Exchange(okhttp3.internal.connection.Exchange exchange) {
        this.exchange = exchange;
    }

    /** Exchange.newWebSocketStreams(): the upgraded connection's source and sink. */
    public RealWebSocket.Streams readResponse() throws SocketException {
        return exchange.newWebSocketStreams();
    }

    /** Exchange.bodyComplete(-1, responseDone, requestDone, e), as webSocketUpgradeFailed() calls it. */
    public IOException finish(boolean responseDone, boolean requestDone, IOException e) {
        return exchange.bodyComplete(-1L, responseDone, requestDone, e);
    }
}
