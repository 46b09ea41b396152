// Stand-in for Kotlin's InputStream.copyTo(out) under the name app.io.Streams: copy(input, output).
package app.io;

import java.io.InputStream;
import java.io.OutputStream;

public final class Streams {
    private Streams() {
    }

    public static long copy(InputStream input, OutputStream output) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
    }
}
