// Stand-in for Kotlin's kotlin.io.closeFinally under the name app.io.Closing: closeWith(closeable, cause).
package app.io;

import java.io.Closeable;

public final class Closing {
    private Closing() {
    }

    public static void closeWith(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
