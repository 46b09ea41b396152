// Stand-in for AppCompat's StandardMenuPopup (package-private there): a menu in one real MenuPopupWindow below its anchor, kept anchored by PopupLayoutListener(this, 1).
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.R;
import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;

import widget.ListPopup;

public class StandardPopup implements MenuPopup {
    public final ListPopup popup;
    public View shownAnchor;
    private final View anchor;
    private final PopupLayoutListener layoutListener = new PopupLayoutListener(this, 1);

    /**
     * Unlike AppCompat's StandardMenuPopup, this stub never adds itself as a presenter of the
     * menu, so the menu sends it no submenu or close callbacks.
     */
    public StandardPopup(Context context, MenuBuilder menu, View anchor, PopupWindow.OnDismissListener onDismiss) {
        this.anchor = anchor;
        MenuAdapter adapter = new MenuAdapter(menu, LayoutInflater.from(context), true, R.layout.abc_popup_menu_item_layout);
        popup = new ListPopup(context);
        popup.setAdapter(adapter);
        popup.setAnchorView(anchor);
        popup.setModal(true);
        popup.setContentWidth(context.getResources().getDisplayMetrics().widthPixels / 2);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            menu.performItemAction(adapter.getItem(position), 0);
            dismiss();
        });
        popup.setOnDismissListener(() -> {
            anchor.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            if (onDismiss != null) onDismiss.onDismiss();
        });
    }

    @Override
    public void show() {
        if (isShowing()) return;
        popup.show();
        shownAnchor = anchor;
        anchor.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void dismiss() {
        popup.dismiss();
    }

    @Override
    public boolean isShowing() {
        return popup.isShowing();
    }

    @Override
    public ListView getListView() {
        return popup.getListView();
    }
}
