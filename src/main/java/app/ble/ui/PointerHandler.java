/*
 * Implements PointerInputEventHandler: when invoked with a v0.u_2 scope, it calls u.s1.d with a
 * ClickHandler bound to onLongPress and the ChatMessage, null, a NicknameClickHandler bound to
 * text, onNicknameTap, haptics and layoutResult, its own continuation, and the constant 5. It then
 * translates the outcome back for the coroutine machinery.
 */
package app.ble.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.ble.model.ChatMessage;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * Each variant builds its long-press and nickname handlers with its own variant number, with the default
 * branch using 2. Apart from that number, the three branches are the same.
 */
public final class PointerHandler implements PointerInputEventHandler {
    public final int variant;
    public final Function1 onLongPress;
    public final ChatMessage value;
    public final M0.g_2 text;
    public final Function1 onNicknameTap;
    public final r0.a_2 haptics;
    /**
     * Passed on as the state holder itself, not its value, so NicknameClickHandler reads the
     * current value on each tap.
     */
    public final R.Y_2 layoutResult;

    public PointerHandler(final Function1 onLongPress, final ChatMessage value, final M0.g_2 text, final Function1 onNicknameTap, final r0.a_2 haptics, final R.Y_2 layoutResult, final int variant) {
        this.variant = variant;
        this.onLongPress = onLongPress;
        this.value = value;
        this.text = text;
        this.onNicknameTap = onNicknameTap;
        this.haptics = haptics;
        this.layoutResult = layoutResult;
    }

    @Override
    public final Object invoke(final v0.u_2 scope, final Continuation continuation) {
        switch (this.variant) {
            default: {
                // onLongPress and value go to ClickHandler, while onNicknameTap becomes the click callback
                // of NicknameClickHandler.
                final Object outcome = u.s1.d(scope, new ClickHandler(this.onLongPress, this.value, 2), null, new NicknameClickHandler(this.text, this.onNicknameTap, this.haptics, this.layoutResult, 2), continuation, 5);
                // When u.s1.d suspends it returns COROUTINE_SUSPENDED, which must be returned
                // unchanged so the caller waits for resumption. Any other result means the work
                // finished, and it is reported as Unit.
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object instance = outcome;
                if (outcome != suspended) {
                    instance = Unit.INSTANCE;
                }
                return instance;
            }
            case 1: {
                final Object outcome2 = u.s1.d(scope, new ClickHandler(this.onLongPress, this.value, 1), null, new NicknameClickHandler(this.text, this.onNicknameTap, this.haptics, this.layoutResult, 1), continuation, 5);
                final CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object instance2 = outcome2;
                if (outcome2 != suspended2) {
                    instance2 = Unit.INSTANCE;
                }
                return instance2;
            }
            case 0: {
                // Both handlers implement Function1, so swapping their positions would still
                // compile. Only the argument order tells u.s1.d which one is which.
                final Object outcome3 = u.s1.d(scope, new ClickHandler(this.onLongPress, this.value, 0), null, new NicknameClickHandler(this.text, this.onNicknameTap, this.haptics, this.layoutResult, 0), continuation, 5);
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
