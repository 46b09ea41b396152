package app.ble.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** The app's composable singletons: iconContent, the clear icon of the picker's clear button (PickerComposables kind 0). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static final Z.d_2 iconContent = new Z.d_2(1455043392, (Function2<Object, Object, Object>) (composer, changed) -> {
        app.material.IconViews.icon(ClearKt.getClear(Icons.Filled.INSTANCE), "Clear", null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    }, false);
}
