/*
 * Captures every argument ChatViews.shareDate needs (a message, nickname, BleRepository, palette,
 * date format, three callbacks and a modifier) and replays them through a function that takes a
 * Composer and a changed value. The Composer is supplied only at call time, so one instance can be
 * invoked repeatedly against different composers. The stored flags are adjusted through b_2.z on
 * each call and passed as shareDate's last argument.
 */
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

public final class ShareDateLambda implements Function2<Object, Object, Object> {
    public final Function1 onTag;
    public final Function1 onLongPress;
    public final Function1 onTap;
    public final ChatMessage message;
    public final SimpleDateFormat dateFormat;
    public final p_2 modifier;
    public final BleRepository mesh;
    public final String nickname;
    /**
     * The raw value given at construction; invoke never passes it to shareDate unchanged, but
     * always with its lowest bit set first.
     */
    public final int flags;
    public final ThemeColors palette;

    public ShareDateLambda(ChatMessage message,
                    String nickname,
                    BleRepository mesh,
                    ThemeColors palette,
                    SimpleDateFormat dateFormat,
                    Function1 onTap,
                    Function1 onLongPress,
                    Function1 onTag,
                    p_2 modifier,
                    int flags) {
        this.message = message;
        this.nickname = nickname;
        this.mesh = mesh;
        this.palette = palette;
        this.dateFormat = dateFormat;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onTag = onTag;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer)changedArg).intValue();
        // Setting bit 0 before b_2.z means a stored flags of 4 goes in as 5, and a value that
        // already has bit 0 set is unchanged.
        int changed = b_2.z(this.flags | 1);

        // The arguments keep the constructor's order, with the call-time composer inserted just
        // before the computed value.
        ChatViews.shareDate(this.message,
                this.nickname,
                this.mesh,
                this.palette,
                this.dateFormat,
                this.onTap,
                this.onLongPress,
                this.onTag,
                this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
