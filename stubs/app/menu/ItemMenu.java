// Stand-in for AppCompat's MenuBuilder under the name app.menu.ItemMenu: hands on to the real menu.
package app.menu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public final class ItemMenu {
    public final MenuBuilder menu;

    public ItemMenu(MenuBuilder menu) {
        this.menu = menu;
    }

    public boolean performItemAction(MenuEntry entry, Object presenter, int flags) {
        return menu.performItemAction(entry.item, (MenuPresenter) presenter, flags);
    }
}
