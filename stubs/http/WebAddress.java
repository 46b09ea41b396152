// Stand-in for OkHttp's HttpUrl under the name http.WebAddress: forwards to the real okhttp3.HttpUrl.
package http;

import okhttp3.HttpUrl;

public final class WebAddress {
    public final HttpUrl url;

    public WebAddress(HttpUrl url) {
        this.url = url;
    }

    /** HttpUrl.redact(): the URL without user info, path, query and fragment. */
    public String redacted() {
        return url.redact();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
