// Stand-in for OkHttp's Request under the name request.RequestHolder: holds the real okhttp3.Request.
package request;

import http.WebAddress;

public final class RequestHolder {
    public final okhttp3.Request request;

    public RequestHolder(okhttp3.Request request) {
        this.request = request;
    }

    public WebAddress getUrl() {
        return new WebAddress(request.url());
    }
}
