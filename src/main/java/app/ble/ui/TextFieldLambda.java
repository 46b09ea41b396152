/*
 * Keeps the arguments of ScreenComponents.TextFieldSection: a float, three strings, a
 * NostrSession, O.N_2 colors and five Function0 callbacks. When invoked with two arguments, it
 * draws that section with them.
 */
package app.ble.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2<Object, Object, Object> {
    public final float maxLines;
    public final String hint;
    public final String target;
    public final String error;
    public final NostrSession session;
    public final O.N_2 colors;
    public final Function0 onSend;
    public final Function0 onVoice;
    public final Function0 onCamera;
    public final Function0 onImage;
    public final Function0 onClear;
    /**
     * Only combined with bit 0x1 at call time and never reassigned, so every invocation passes the
     * same derived value.
     */
    public final int flags;

    public TextFieldLambda(final float maxLines, final String hint, final String target, final String error, final NostrSession session, final O.N_2 colors, final Function0 onSend, final Function0 onVoice, final Function0 onCamera, final Function0 onImage, final Function0 onClear, final int flags) {
        this.maxLines = maxLines;
        this.hint = hint;
        this.target = target;
        this.error = error;
        this.session = session;
        this.colors = colors;
        this.onSend = onSend;
        this.onVoice = onVoice;
        this.onCamera = onCamera;
        this.onImage = onImage;
        this.onClear = onClear;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final R.o_2 composer = (R.o_2) o;
        ((Integer) o2).intValue();
        // The OR sets the lowest bit without touching the others: flags 6 gives 7, while flags 7
        // stays 7. The result then goes through R.b_2.z.
        final int changed = R.b_2.z(flags | 0x1);
        ScreenComponents.TextFieldSection(maxLines, hint, target, error, session, colors, onSend, onVoice, onCamera, onImage, onClear, composer, changed);
        return Unit.INSTANCE;
    }
}
