// Stand-in for androidx ExifInterface under the name app.exif.ExifReader: holds a real ExifInterface read from a stream.
package app.exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public final class ExifReader {
    public final ExifInterface exif;
    /** The real class keeps the file's byte order privately; its public API hands out decoded values. */
    public final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    public ExifReader(InputStream stream) throws IOException {
        exif = new ExifInterface(stream);
    }

    /** The tag's attribute, or null when the image has none (ExifInterface.getExifAttribute). */
    public ExifTag getTag(String tag) {
        return exif.getAttribute(tag) == null ? null : new ExifTag(exif, tag);
    }
}
