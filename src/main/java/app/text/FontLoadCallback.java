/*
 * Reports the outcome of a font load to two observers. On success it sets the loaded state to true
 * and gives the holder a true BoolState; on failure only the holder changes, to ParagraphDrawer's
 * shared false state.
 */
package app.text;

import app.ble.TaggedWrapper;

import loader.LoadCallback;

import androidx.compose.runtime.MutableState;

public final class FontLoadCallback extends LoadCallback {
    public final MutableState loaded;
    public final TaggedWrapper holder;

    public FontLoadCallback(MutableState loaded, TaggedWrapper holder) {
        this.loaded = loaded;
        this.holder = holder;
    }

    @Override
    public final void onFailure() {
        this.holder.setPayload(ParagraphDrawer.defaultState);
    }

    @Override
    public final void onSuccess() {
        Boolean bool = Boolean.TRUE;
        this.loaded.setValue(bool);
        this.holder.setPayload(new BoolState(true));
    }
}
