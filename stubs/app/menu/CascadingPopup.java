// Stand-in for AppCompat's CascadingMenuPopup (package-private there): each open menu in its own real MenuPopupWindow beside its parent; hovering an item opens its submenu (listeners.PopupItemListener), PopupLayoutListener(this, 0) keeps them anchored.
package app.menu;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.R;
import androidx.appcompat.view.menu.BaseMenuPresenter;
import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;

import java.util.ArrayList;

import listeners.PopupItemListener;
import widget.ListPopup;

public class CascadingPopup extends BaseMenuPresenter implements MenuPopup {
    public final ArrayList<MenuInfo> showingMenus = new ArrayList<>();
    public View shownAnchor;
    public boolean closeImmediately;
    private final Context context;
    private final MenuBuilder root;
    private final View anchor;
    private final PopupItemListener hoverListener = new PopupItemListener(this);
    private final PopupLayoutListener layoutListener = new PopupLayoutListener(this, 0);

    public CascadingPopup(Context context, MenuBuilder menu, View anchor) {
        super(context, 0, 0);
        this.context = context;
        this.root = menu;
        this.anchor = anchor;
    }

    public int indexOf(MenuBuilder menu) {
        for (int i = 0; i < showingMenus.size(); i++) {
            if (showingMenus.get(i).menu == menu) return i;
        }
        return -1;
    }

    @Override
    public void show() {
        if (isShowing()) return;
        showMenu(root);
        shownAnchor = anchor;
        anchor.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void showMenu(MenuBuilder menu) {
        ListPopup window = new ListPopup(context);
        MenuAdapter adapter = new MenuAdapter(menu, LayoutInflater.from(context), false, R.layout.abc_cascading_menu_item_layout);
        int width = context.getResources().getDisplayMetrics().widthPixels / 3;
        window.setAdapter(adapter);
        window.setAnchorView(anchor);
        window.setContentWidth(width);
        // Each level sits a fixed third of the screen width further right of the anchor;
        // AppCompat's CascadingMenuPopup instead measures the menu's width and may open a level to
        // the left when there is no room.
        window.setHorizontalOffset(width * showingMenus.size());
        window.setModal(true);
        window.setHoverListener(hoverListener);
        window.setOnItemClickListener((parent, view, position, id) ->
                menu.performItemAction(adapter.getItem(position), this, MenuBuilder.FLAG_KEEP_OPEN_ON_SUBMENU_OPENED));
        window.setOnDismissListener(() -> {
            for (MenuInfo info : showingMenus) {
                if (!info.window.isShowing()) {
                    info.menu.close(false);
                    return;
                }
            }
        });
        menu.addMenuPresenter(this, context);
        showingMenus.add(new MenuInfo(window, menu));
        window.show();
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // AppCompat focuses a submenu that is already open, opens a new one only if it has visible
        // items, and otherwise returns false; this stub opens any new submenu and always returns
        // true.
        if (indexOf(subMenu) < 0) showMenu(subMenu);
        return true;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        int index = indexOf(menu);
        if (index < 0) return;
        if (index + 1 < showingMenus.size()) showingMenus.get(index + 1).menu.close(false);
        MenuInfo info = showingMenus.remove(index);
        menu.removeMenuPresenter(this);
        if (closeImmediately) info.window.setAnimationStyle(0);
        info.window.dismiss();
        if (showingMenus.isEmpty()) {
            anchor.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        } else if (allMenusAreClosing) {
            showingMenus.get(0).menu.close(false);
        }
    }

    @Override
    public void dismiss() {
        for (int i = showingMenus.size() - 1; i >= 0; i--) {
            MenuInfo info = showingMenus.get(i);
            if (info.window.isShowing()) info.window.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        return !showingMenus.isEmpty() && showingMenus.get(0).window.isShowing();
    }

    @Override
    public ListView getListView() {
        return showingMenus.isEmpty() ? null : showingMenus.get(showingMenus.size() - 1).window.getListView();
    }

    @Override
    public void bindItemView(MenuItemImpl item, MenuView.ItemView itemView) {
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
    }
}
