package app.ble.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** A click on a text state (variant 5, the picker's clear button, PickerComposables kind 0): it clears the text. */
public final class StateAction implements Function0<Object> {
    public final MutableState state;
    public final int variant;

    public StateAction(MutableState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        state.setValue("");
        return Unit.INSTANCE;
    }
}
