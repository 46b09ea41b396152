// Stand-in for OkHttp's Call under the name call.HttpExchange: holds the real okhttp3.Call.
package call;

public final class HttpExchange {
    public final okhttp3.Call call;

    public HttpExchange(okhttp3.Call call) {
        this.call = call;
    }
}
