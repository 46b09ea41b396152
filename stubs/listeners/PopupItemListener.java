// Stand-in for AppCompat CascadingMenuPopup's MenuItemHoverListener: a hovered item, after the submenu delay, opens its submenu (app.menu.MenuRunnable kind 0).
package listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;

import app.menu.CascadingPopup;
import app.menu.ItemMenu;
import app.menu.MenuEntry;
import app.menu.MenuInfo;
import app.menu.MenuRunnable;

public final class PopupItemListener implements MenuItemHoverListener {
    public final CascadingPopup popup;
    /**
     * This stub posts on its own main-looper Handler, unlike AppCompat's CascadingMenuPopup, whose
     * hover listener posts on and clears the popup's shared submenu hover handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PopupItemListener(CascadingPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        handler.removeCallbacksAndMessages(null);
        int index = popup.indexOf(menu);
        if (index < 0) return;
        MenuInfo next = index + 1 < popup.showingMenus.size() ? popup.showingMenus.get(index + 1) : null;
        handler.postAtTime(new MenuRunnable(this, next, new MenuEntry(item), new ItemMenu(menu)), menu,
                SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        handler.removeCallbacksAndMessages(menu);
    }
}
