// Stand-in for a material icon getter under the name icons.ImageRotation: the row's trailing "open" arrow
// (AutoMirrored.Filled.KeyboardArrowRight).
package icons;

public final class ImageRotation {
    private ImageRotation() {}

    public static q0.e_2 arrow() {
        return new q0.e_2(androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt
                .getKeyboardArrowRight(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }
}
