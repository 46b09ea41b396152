package app.ble.ui;

import app.functions.Callback0;
import app.runtime.StateCell;

/** A click on a text state (variant 5, the picker's clear button, PickerComposables kind 0): it clears the text. */
public final class StateAction implements Callback0 {
    public final StateCell state;
    public final int variant;

    public StateAction(StateCell state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object run() {
        state.setValue("");
        return kotlin.Unit.INSTANCE;
    }
}
