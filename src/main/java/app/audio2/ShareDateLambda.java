package app.audio2;

import java.text.SimpleDateFormat;

import app.bluetooth.BleRepository;

import model.ChatMessage;

import O.ThemeColors;

import R.Composer;
import R.b_2;

import d0.p_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Captures every argument of ChatViews.shareDate so the call can run later, once a Composer is
 * supplied.
 */
public final class ShareDateLambda implements Function2<Object, Object, Object> {
    public final Function1 onDrag;
    public final Function1 onLongPress;
    public final Function1 onTap;
    public final ChatMessage source;
    public final SimpleDateFormat dateFormat;
    public final p_2 style;
    public final BleRepository header;
    public final String title;
    public final int flags;
    public final ThemeColors palette;

    public ShareDateLambda(ChatMessage source,
                    String title,
                    BleRepository header,
                    ThemeColors palette,
                    SimpleDateFormat dateFormat,
                    Function1 onTap,
                    Function1 onLongPress,
                    Function1 onDrag,
                    p_2 style,
                    int flags) {
        this.source = source;
        this.title = title;
        this.header = header;
        this.palette = palette;
        this.dateFormat = dateFormat;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onDrag = onDrag;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object source, Object header) {
        Composer title = (Composer) source;
        ((Integer)header).intValue();
        // Sets the lowest bit of the stored flags before they are passed on.
        int header2 = b_2.z(this.flags | 1);

        // Argument order must match shareDate's parameters; the Composer and the derived flags
        // come last.
        ChatViews.shareDate(this.source,
                this.title,
                this.header,
                this.palette,
                this.dateFormat,
                this.onTap,
                this.onLongPress,
                this.onDrag,
                this.style, title, header2);
        return Unit.INSTANCE;
    }
}
