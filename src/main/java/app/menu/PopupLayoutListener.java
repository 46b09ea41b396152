/*
 * Reacts to global layout passes for one popup whose concrete class must match kind: 0 for a
 * CascadingPopup and anything else for a StandardPopup, otherwise the cast throws
 * ClassCastException. Only a popup that is showing is touched, and a modal popup is left as it is.
 */
package app.menu;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

import widget.ListPopup;

/// Shows a showing popup again after layout changes, or dismisses it when its anchor is gone.
public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final MenuPopup popup;

    public PopupLayoutListener(MenuPopup popup_p, int kind_p) {
        this.kind = kind_p;
        this.popup = popup_p;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
                CascadingPopup cascadingPopup = (CascadingPopup) popup;
                if (cascadingPopup.isShowing()) {
                ArrayList arrayList = cascadingPopup.showingMenus;
                if (arrayList.size() > 0) {
                    // Only the first showing menu's window is checked for modality; if it is
                    // modal, none of the windows are shown again.
                    if (((MenuInfo) arrayList.get(0)).window.modal) {
                        return;
                    }
                    View view = cascadingPopup.shownAnchor;
                    if (view != null && view.isShown()) {
                        // Each showing window gets show() again, in list order, while the anchor
                        // is still shown.
                        int size = arrayList.size();
                        for (int i = 0; i < size; i++) {
                            ((MenuInfo) arrayList.get(i)).window.show();
                        }
                    } else {
                        cascadingPopup.dismiss();
                        return;
                    }
                } else {
                    return;
                }
            }
            return;
                
                
            default:
                StandardPopup standardPopup = (StandardPopup) popup;
                if (standardPopup.isShowing()) {
                ListPopup listPopup = standardPopup.popup;
                if (listPopup.modal) {
                    return;
                }
                View view = standardPopup.shownAnchor;
                // A null or no longer shown anchor dismisses the popup instead of showing it
                // again.
                if (view == null || !view.isShown()) {
                    standardPopup.dismiss();
                } else {
                	listPopup.show(); return;}
            }
            return;
        }
    }
}
