package image

import android.graphics.Bitmap

/** The camera path's name for app.image.ImageRotation (orientationToDegrees is its rotationFromOrientation). */
object ImageRotation {
    fun orientationToDegrees(orientation: Int): Int = app.image.ImageRotation.rotationFromOrientation(orientation)

    fun rotate(bitmap: Bitmap, degrees: Int): Bitmap = app.image.ImageRotation.rotate(bitmap, degrees)
}
