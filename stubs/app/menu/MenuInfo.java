// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo: one open menu and its window.
package app.menu;

import androidx.appcompat.view.menu.MenuBuilder;

import widget.ListPopup;

public final class MenuInfo {
    public final ListPopup window;
    public final MenuBuilder menu;

    public MenuInfo(ListPopup window, MenuBuilder menu) {
        this.window = window;
        this.menu = menu;
    }
}
