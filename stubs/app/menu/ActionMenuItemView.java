// Stand-in for AppCompat's ActionMenuItemView read through R8's field names: n = mPopupCallback, l_3 = mItemInvoker, h_3 = mItemData.
package app.menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public class ActionMenuItemView extends androidx.appcompat.view.menu.ActionMenuItemView {
    public androidx.appcompat.view.menu.ActionMenuItemView.PopupCallback n;
    public MenuBuilder.ItemInvoker l_3;
    public MenuItemImpl h_3;

    public ActionMenuItemView(Context context) {
        super(context);
    }

    @Override
    public void setPopupCallback(androidx.appcompat.view.menu.ActionMenuItemView.PopupCallback callback) {
        super.setPopupCallback(callback);
        n = (androidx.appcompat.view.menu.ActionMenuItemView.PopupCallback) callback;
    }

    @Override
    public void setItemInvoker(MenuBuilder.ItemInvoker invoker) {
        super.setItemInvoker(invoker);
        l_3 = invoker;
    }

    @Override
    public void initialize(MenuItemImpl item, int menuType) {
        super.initialize(item, menuType);
        h_3 = item;
    }
}
