// Stand-in for AppCompat's ActionMenuPresenter.ActionMenuPopupCallback: an action button's submenu popup.
package widget;

import androidx.appcompat.view.menu.ShowableListMenu;

import androidx.appcompat.view.menu.ActionMenuItemView.PopupCallback;

public class ActionPopupCallback extends PopupCallback {
    public final MenuPresenter presenter;

    public ActionPopupCallback(MenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ShowableListMenu getPopup() {
        return presenter.actionButtonPopup != null ? presenter.actionButtonPopup.getPopup() : null;
    }
}
