/*
 * Adapts a two-argument Compose call into ContentDecoder.SettingsRowContent, passing on unchanged
 * the row values captured at construction. The composer comes from the first argument. The second
 * argument is only cast to Integer and null-checked through getClass; its value is never used.
 */
package app.ble.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SettingsRowContent implements Function2<Object, Object, Object> {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final k0.q_2 color;
    public final boolean checked;
    public final Z.d_2 icon;
    public final Function0 onClick;
    public final int flags;

    public SettingsRowContent(String title, String subtitle, boolean enabled, k0.q_2 color, boolean checked, Z.d_2 icon, Function0 onClick, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.color = color;
        this.checked = checked;
        this.icon = icon;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        R.o_2 composer = (R.o_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before they go through R.b_2.z, so the value passed on
        // always carries that bit; for example, flags 4 goes in as 5.
        int changed = R.b_2.z(this.flags | 1);
        String title = this.title;
        String subtitle = this.subtitle;
        boolean enabled = this.enabled;
        k0.q_2 color = this.color;
        boolean checked = this.checked;
        Z.d_2 icon = this.icon;
        Function0 onClick = this.onClick;
        ContentDecoder.SettingsRowContent(title, subtitle, enabled, color, checked, icon, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
