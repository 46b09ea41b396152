package app.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Turns a photo upright: the EXIF orientation as degrees, and the rotation. The chat's camera path names it image.ImageRotation. */
public final class ImageRotation {
    private ImageRotation() {
    }

    /** EXIF orientation 6 is 90, 3 is 180, 8 is 270; everything else (normal, mirrored, unknown) 0. */
    public static int rotationFromOrientation(int orientation) {
        switch (orientation) {
            case 6:
                return 90;
            case 3:
                return 180;
            case 8:
                return 270;
            default:
                return 0;
        }
    }

    /** A new bitmap turned clockwise by [degrees]. */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
