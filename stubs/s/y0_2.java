// Stand-in for Compose's ScrollState under the name s.y0_2: holds the real state; a and d are its value and
// maxValue (int states the code reads with f()).
package s;

import androidx.compose.foundation.ScrollState;

public final class y0_2 extends compose.Bridge.Wrapper {
    public final IntState a;
    public final IntState d;

    public y0_2(ScrollState real) {
        super(real);
        a = real::getValue;
        d = real::getMaxValue;
    }

    /** An int state as the code reads it. */
    public interface IntState {
        int f();
    }
}
