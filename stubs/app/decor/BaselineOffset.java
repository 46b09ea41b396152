// Stand-in for Compose's BaselineShift (a value class of float, boxed) under the name app.decor.BaselineOffset:
// amount is its multiplier.
package app.decor;

import androidx.compose.ui.text.style.BaselineShift;
import compose.Bridge;

public final class BaselineOffset extends Bridge.Wrapper {
    public final float amount;

    public BaselineOffset(BaselineShift real) {
        super(real);
        amount = real.getMultiplier();
    }
}
