// Stand-in for AppCompat's ActionMenuPresenter (its overflow): the overflow button opens the menu in a StandardPopup, posted as the real one does.
package widget;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

import app.menu.PopupHelper;
import app.menu.StandardPopup;

public class MenuPresenter {
    public PopupHelper actionButtonPopup;
    public PopupHelper overflowPopup;
    public Runnable pendingOpen;
    public final MenuBuilder menu;
    public final OverflowMenuButton button;

    public MenuPresenter(Context context, MenuBuilder menu) {
        this.menu = menu;
        this.button = new OverflowMenuButton(context, this);
    }

    /**
     * Unlike AppCompat, this does not check that the menu has overflow items, and the posted open
     * does not call changeMenuMode before showing.
     */
    public boolean showOverflow() {
        if (pendingOpen != null || (overflowPopup != null && overflowPopup.getPopup().isShowing())) return false;
        PopupHelper helper = new PopupHelper(
                new StandardPopup(button.getContext(), menu, button, () -> overflowPopup = null));
        pendingOpen = () -> {
            if (button.getWindowToken() != null) {
                helper.getPopup().show();
                overflowPopup = helper;
            }
            pendingOpen = null;
        };
        button.post(pendingOpen);
        return true;
    }

    public boolean hideOverflow() {
        if (pendingOpen != null) {
            button.removeCallbacks(pendingOpen);
            pendingOpen = null;
            return true;
        }
        if (overflowPopup == null) return false;
        overflowPopup.getPopup().dismiss();
        return true;
    }
}
