/*
 * Holds one static value, built once when the class is initialised.
 */
package app.input;

public abstract class SharedDefaults implements SharedProvider {
    public static final R.g0_2 sharedValue = R.b_2.s(new v0.x_2(0));
}
