/*
 * Stores the arguments of one ContentDecoder.infoLine call so that call can be replayed later with
 * whichever Composer invoke receives.
 */
package app.ble.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.Updater;

public final class InfoLine implements Function2<Object, Object, Object> {
    public final long color;
    public final Function0 onClick;
    public final String subtitle;
    public final String title;
    public final int changed;

    public InfoLine(String title, String subtitle, long color, Function0 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags are OR'ed with 1 before conversion, so the lowest bit is always set; a
        // stored 6 becomes 7. The incoming mask only has to be an Integer and is otherwise
        // ignored.
        int flags = Updater.changedFlags(this.changed | 1);
        ContentDecoder.infoLine(this.title, this.subtitle, this.color, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }

}
