// Stand-in for androidx.core's WindowInsetsAnimationCompat.BoundsCompat under the name geometry.Bounds: holds the real one.
package geometry;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;

public final class Bounds {
    public final WindowInsetsAnimationCompat.BoundsCompat bounds;

    public Bounds(Insets lowerBound, Insets upperBound) {
        bounds = new WindowInsetsAnimationCompat.BoundsCompat(lowerBound, upperBound);
    }
}
