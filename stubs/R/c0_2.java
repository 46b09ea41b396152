// Stand-in for Compose's MutableFloatState under the name R.c0_2: holds a real MutableFloatState (e.g.
// mutableFloatStateOf(0f)) and is one itself; g = floatValue setter.
package R;

import androidx.compose.runtime.MutableFloatState;

public final class c0_2 extends compose.Bridge.Wrapper implements MutableFloatState {
    public c0_2(MutableFloatState real) {
        super(real);
    }

    private MutableFloatState state() {
        return (MutableFloatState) real;
    }

    public void g(float value) {
        setFloatValue(value);
    }

    @Override
    public float getFloatValue() {
        return state().getFloatValue();
    }

    @Override
    public void setFloatValue(float value) {
        state().setFloatValue(value);
    }

    @Override
    public void setValue(Float value) {
        setFloatValue(value);
    }

    @Override
    public Float component1() {
        return getFloatValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<Float, kotlin.Unit> component2() {
        return value -> {
            setFloatValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
