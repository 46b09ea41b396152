package app.ble.ui;

import app.functions.Callback0;
import androidx.compose.runtime.MutableState;

/** A click on a text state (variant 5, the picker's clear button, PickerComposables kind 0): it clears the text. */
public final class StateAction implements Callback0 {
    public final MutableState state;
    public final int variant;

    public StateAction(MutableState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object run() {
        state.setValue("");
        return kotlin.Unit.INSTANCE;
    }
}
