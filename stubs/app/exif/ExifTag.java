// Stand-in for androidx ExifInterface's ExifAttribute under the name app.exif.ExifTag: reads its value from the real ExifInterface.
package app.exif;

import androidx.exifinterface.media.ExifInterface;

import java.nio.ByteOrder;

public final class ExifTag {
    private final ExifInterface exif;
    private final String tag;

    ExifTag(ExifInterface exif, String tag) {
        this.exif = exif;
        this.tag = tag;
    }

    /** The value as an int; NumberFormatException when it is none (ExifAttribute.getIntValue). */
    public int getIntValue(ByteOrder byteOrder) {
        return Integer.parseInt(exif.getAttribute(tag));
    }
}
