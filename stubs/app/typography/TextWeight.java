// Stand-in for Compose's FontWeight under the name app.typography.TextWeight (see Q0.k_2); value is its weight.
// EMPHASIS is FontWeight.Medium, the weight of the app's emphasised labels.
package app.typography;

import androidx.compose.ui.text.font.FontWeight;

public final class TextWeight extends Q0.k_2 {
    public static final TextWeight EMPHASIS = new TextWeight(FontWeight.Companion.getMedium());

    public final int value;

    public TextWeight(FontWeight real) {
        super(real);
        value = real.getWeight();
    }
}
