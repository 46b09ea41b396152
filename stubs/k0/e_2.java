// Stand-in for Compose's ImageBitmap (AndroidImageBitmap) under the name k0.e_2: holds the real ImageBitmap; field a
// is its Bitmap.
package k0;

public final class e_2 extends compose.Bridge.Wrapper {
    public final android.graphics.Bitmap a;

    public e_2(android.graphics.Bitmap bitmap) {
        super(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap));
        this.a = bitmap;
    }
}
