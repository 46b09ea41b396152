// Stand-in for OkHttp's Response under the name http.HttpRequest: forwards to the real okhttp3.Response.
package http;

import java.io.Closeable;

public final class HttpRequest implements Closeable {
    public final okhttp3.Response response;

    public HttpRequest(okhttp3.Response response) {
        this.response = response;
    }

    /** The response's exchange (null for a response that did not come from the network). */
    public Exchange getExchange() {
        okhttp3.internal.connection.Exchange exchange = response.exchange();
        return exchange == null ? null : new Exchange(exchange);
    }

    public Headers getHeaders() {
        return new Headers(response.headers());
    }

    @Override
    public void close() {
        response.close();
    }
}
