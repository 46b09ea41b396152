// Stand-in for AppCompat's MenuPopupHelper: holds the popup that shows a menu.
package app.menu;

public class PopupHelper {
    private final MenuPopup popup;

    public PopupHelper(MenuPopup popup) {
        this.popup = popup;
    }

    public MenuPopup getPopup() {
        return popup;
    }
}
