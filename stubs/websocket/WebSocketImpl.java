// Stand-in for OkHttp's RealWebSocket under the name websocket.WebSocketImpl: forwards to the real RealWebSocket.
package websocket;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayDeque;

import http.Exchange;
import http.HttpRequest;
import okhttp3.internal.ws.RealWebSocket;

public final class WebSocketImpl {
    public final RealWebSocket webSocket;
    private WebSocketExtensions extensions;

    public WebSocketImpl(RealWebSocket webSocket) {
        this.webSocket = webSocket;
    }

    /** RealWebSocket.checkUpgradeSuccess(response, exchange): status 101, Upgrade headers, Sec-WebSocket-Accept. */
    public void attachExchange(HttpRequest response, Exchange exchange) throws IOException {
        webSocket.checkUpgradeSuccess$okhttp(response.response, exchange == null ? null : exchange.exchange);
    }

    public void failWebSocket(Exception e, HttpRequest response) {
        webSocket.failWebSocket(e, response == null ? null : response.response);
    }

    /**
     * Returns only what setExtensions last stored, and null before any call; it does not read
     * RealWebSocket's own extensions field.
     */
    public WebSocketExtensions getExtensions() {
        return extensions;
    }

    /** RealWebSocket's private extensions field, which the writer reads for permessage-deflate. */
    public void setExtensions(WebSocketExtensions extensions) {
        this.extensions = extensions;
        try {
            field("extensions").set(webSocket, extensions == null ? null : extensions.extensions);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** RealWebSocket's private messageAndCloseQueue: messages not yet written. */
    public ArrayDeque<?> getMessageQueue() {
        try {
            return (ArrayDeque<?>) field("messageAndCloseQueue").get(webSocket);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean close(int code, String reason) {
        return webSocket.close(code, reason);
    }

    /** RealWebSocket.initReaderAndWriter(name, streams). */
    public void initStreams(String name, RealWebSocket.Streams streams) throws IOException {
        webSocket.initReaderAndWriter(name, streams);
    }

    public Listener getListener() {
        return new Listener(webSocket.getListener$okhttp());
    }

    /** RealWebSocket.loopReader(): reads frames until the socket closes. */
    public void startReading() throws IOException {
        webSocket.loopReader();
    }

    private static Field field(String name) {
        try {
            Field f = RealWebSocket.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The socket's WebSocketListener, called with the stand-in types. */
    public static final class Listener {
        public final okhttp3.WebSocketListener listener;

        Listener(okhttp3.WebSocketListener listener) {
            this.listener = listener;
        }

        /**
         * Only onOpen is forwarded; the real listener's other callbacks have no counterpart here.
         */
        public void onOpen(WebSocketImpl webSocket, HttpRequest response) {
            listener.onOpen(webSocket.webSocket, response.response);
        }
    }
}
