/*
 * Runs one of two deferred actions, chosen by the kind each constructor fixes. Kind 0 closes a
 * cascading submenu and may perform a menu item's action. Kind 1 notifies an animation dispatcher
 * and then starts an animator. The four Object fields are shared between the kinds and hold
 * different types for each, so run casts them according to kind.
 */
package app.menu;

import android.animation.ValueAnimator;
import android.view.View;

import animation.AnimationDispatcher;
import animation.AnimationInfo;
import geometry.Bounds;
import listeners.PopupItemListener;

public final class MenuRunnable implements Runnable {

    public final int kind;

    /**
     * Holds the PopupItemListener for kind 0 and the ValueAnimator for kind 1.
     */
    public final Object animator;
    public final Object target;
    public final Object item;
    public final Object owner;


    /// Closes the given submenu, then performs the item's action when it is enabled and has a submenu.
    public MenuRunnable(PopupItemListener listener, MenuInfo menuInfo, MenuEntry entry, ItemMenu owner_p) {
        super();
        kind = 0;
        this.animator = listener;
        this.target = menuInfo;
        this.item = entry;
        this.owner = owner_p;
    }

    /// Passes the view, its state and bounds to the dispatcher, then starts the animator.
    public MenuRunnable(View view, AnimationInfo info, Bounds bounds, ValueAnimator valueAnimator) {
        kind = 1;
        this.target = view;
        this.item = info;
        this.owner = bounds;
        this.animator = valueAnimator;
    }


    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0: {
                MenuInfo menuInfo = (MenuInfo) this.target;
                if (menuInfo != null) {
                    PopupItemListener listener = (PopupItemListener) this.animator;
                    ((CascadingPopup) listener.popup).closeImmediately = true;
                    menuInfo.menu.close(false);
                    ((CascadingPopup) listener.popup).closeImmediately = false;
                }
                MenuEntry entry = (MenuEntry) this.item;
                if (entry.isEnabled() && entry.hasSubMenu()) {
                    ((ItemMenu) this.owner).performItemAction(entry, null, 4);
                }
                break;
            }
            default:
                View view = (View) this.target;
                AnimationInfo info = (AnimationInfo) this.item;
                Bounds bounds = (Bounds) this.owner;
                // The dispatcher is told before the animator starts, so it sees the start ahead of
                // any animation update.
                AnimationDispatcher.dispatchStart(view, info, bounds);
                ((ValueAnimator) this.animator).start();
                break;
        }
    }
}
