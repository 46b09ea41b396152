package app.ble.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.ble.model.ChatMessage;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * Each variant builds its tap and nickname handlers with its own variant number, with the default
 * branch using 2. Apart from that number, the three branches are the same.
 */
public final class PointerHandler implements PointerInputEventHandler {
    public final int variant;
    public final Function1 onTap;
    public final ChatMessage value;
    public final M0.g_2 repository;
    public final Function1 onLongPress;
    public final r0.a_2 analytics;
    public final R.Y_2 selection;

    public PointerHandler(final Function1 onTap, final ChatMessage value, final M0.g_2 repository, final Function1 onLongPress, final r0.a_2 analytics, final R.Y_2 selection, final int variant) {
        this.variant = variant;
        this.onTap = onTap;
        this.value = value;
        this.repository = repository;
        this.onLongPress = onLongPress;
        this.analytics = analytics;
        this.selection = selection;
    }

    @Override
    public final Object invoke(final v0.u_2 scope, final Continuation continuation) {
        switch (this.variant) {
            default: {
                // onTap and value go to ClickHandler, while onLongPress becomes the click callback
                // of NicknameClickHandler.
                final Object outcome = u.s1.d(scope, new ClickHandler(this.onTap, this.value, 2), null, new NicknameClickHandler(this.repository, this.onLongPress, this.analytics, this.selection, 2), continuation, 5);
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object instance = outcome;
                // The suspension marker must be passed back unchanged so the caller waits for
                // u.s1.d to resume. Any other outcome is reported as Unit.
                if (outcome != suspended) {
                    instance = Unit.INSTANCE;
                }
                return instance;
            }
            case 1: {
                final Object outcome2 = u.s1.d(scope, new ClickHandler(this.onTap, this.value, 1), null, new NicknameClickHandler(this.repository, this.onLongPress, this.analytics, this.selection, 1), continuation, 5);
                final CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object instance2 = outcome2;
                if (outcome2 != suspended2) {
                    instance2 = Unit.INSTANCE;
                }
                return instance2;
            }
            case 0: {
                final Object outcome3 = u.s1.d(scope, new ClickHandler(this.onTap, this.value, 0), null, new NicknameClickHandler(this.repository, this.onLongPress, this.analytics, this.selection, 0), continuation, 5);
                final CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object instance3 = outcome3;
                if (outcome3 != suspended3) {
                    instance3 = Unit.INSTANCE;
                }
                return instance3;
            }
        }
    }
}
