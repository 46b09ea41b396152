// Stand-in for OkHttp's Headers (the type of HttpRequest.headers): size(), name(i), value(i) of the real okhttp3.Headers.
package http;

public final class Headers {
    public final okhttp3.Headers headers;

    public Headers(okhttp3.Headers headers) {
        this.headers = headers;
    }

    public int size() {
        return headers.size();
    }

    public String name(int index) {
        return headers.name(index);
    }

    public String value(int index) {
        return headers.value(index);
    }
}
