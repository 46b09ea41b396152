// Stand-in for AppCompat's MenuItemImpl under the name app.menu.MenuEntry: hands on to the real item.
package app.menu;

import android.view.MenuItem;

public final class MenuEntry {
    public final MenuItem item;

    public MenuEntry(MenuItem item) {
        this.item = item;
    }

    public boolean isEnabled() {
        return item.isEnabled();
    }

    public boolean hasSubMenu() {
        return item.hasSubMenu();
    }
}
