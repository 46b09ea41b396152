// Stand-in for OkHttp's internal Util helpers under the name httputil.HttpUtils: forwards to okhttp3.internal.Util.
package httputil;

import http.HttpRequest;
import okhttp3.internal.Util;

public final class HttpUtils {
    /** Util.okHttpName, e.g. "okhttp/4.12.0". */
    public static final String clientName = Util.okHttpName;

    private HttpUtils() {}

    public static void closeQuietly(HttpRequest response) {
        Util.closeQuietly(response.response);
    }

    /** String.delimiterOffset(delimiter, startIndex) up to the end of the string. */
    public static int delimiterOffset(String value, char delimiter, int startIndex) {
        return Util.delimiterOffset(value, delimiter, startIndex, value.length());
    }

    /** String.delimiterOffset(delimiter, startIndex, endIndex). */
    public static int indexOfChar(String value, char delimiter, int startIndex, int endIndex) {
        return Util.delimiterOffset(value, delimiter, startIndex, endIndex);
    }

    /** String.trimSubstring(startIndex, endIndex). */
    public static String substringRange(int startIndex, int endIndex, String value) {
        return Util.trimSubstring(value, startIndex, endIndex);
    }
}
