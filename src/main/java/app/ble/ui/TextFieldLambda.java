package app.ble.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of ScreenComponents.TextFieldSection so it can be called again with a new
 * composer. All captured values are passed through unchanged.
 */
public final class TextFieldLambda implements Function2<Object, Object, Object> {
    public final float maxLines;
    public final String hint;
    public final String target;
    public final String supportingText;
    public final NostrSession session;
    public final O.N_2 colors;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Function0 prefix;
    public final Function0 suffix;
    public final Function0 placeholder;
    public final int flags;

    public TextFieldLambda(final float maxLines, final String hint, final String target, final String supportingText, final NostrSession session, final O.N_2 colors, final Function0 leadingIcon, final Function0 trailingIcon, final Function0 prefix, final Function0 suffix, final Function0 placeholder, final int flags) {
        this.maxLines = maxLines;
        this.hint = hint;
        this.target = target;
        this.supportingText = supportingText;
        this.session = session;
        this.colors = colors;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.placeholder = placeholder;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final R.o_2 composer = (R.o_2) o;
        ((Integer) o2).intValue();
        // Bit 0 is forced on before the flags go through R.b_2.z. For example, flags 6 becomes 7
        // and flags 7 stays 7.
        final int changed = R.b_2.z(flags | 0x1);
        ScreenComponents.TextFieldSection(maxLines, hint, target, supportingText, session, colors, leadingIcon, trailingIcon, prefix, suffix, placeholder, composer, changed);
        return Unit.INSTANCE;
    }
}
