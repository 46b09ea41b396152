/*
 * Watches touches on a menu view. When a press drags beyond the view's bounds plus the touch slop,
 * it opens that view's popup and forwards the rest of the gesture to the popup's drop-down list.
 * The forwarding flag carries state between onTouch calls. While it is false, events arm or cancel
 * the delayed tap and long-press runnables and test the drag. While it is true, each event is
 * translated into list coordinates until the list rejects it or the gesture ends. sourceType is 0
 * for an action item view and 1 for an overflow button.
 */
package app.menu;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.view.menu.ActionMenuItemView.PopupCallback;
import androidx.appcompat.view.menu.MenuBuilder.ItemInvoker;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.MenuPopupWindow.MenuDropDownListView;

import widget.ActionPopupCallback;
import widget.MenuPresenter;
import widget.OverflowMenuButton;
import widget.TouchRunnable;

public final class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * Scratch buffer reused for screen coordinates, filled first for this view and then for the
     * list.
     */
    public final int[] location = new int[2];
    /**
     * Id of the pointer from the last ACTION_DOWN; forwarding and the drag test follow only this
     * pointer. It is set to -1 on detach.
     */
    public int pointerId;
    /**
     * Both runnables are created on the first press and reused, being posted again on each later
     * ACTION_DOWN that reaches the non-forwarding branch.
     */
    public TouchRunnable tapTimeoutRunnable;
    public TouchRunnable longPressRunnable;
    public boolean forwarding;
    public final View view;
    public final float touchSlop;
    public View source;
    public final int tapTimeout;
    public final int longPressTimeout;

    public int sourceType;

    public ForwardingTouchListener(View view) {
        this.view = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        int timeout = ViewConfiguration.getTapTimeout();
        this.tapTimeout = timeout;
        // The delay sits halfway between the tap and long-press timeouts: with 100 ms and 500 ms,
        // the runnable fires after 300 ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + timeout) / 2;
    }

    /**
     * The listener is attached to view_p, while popup lookups go through source_p's presenter.
     */
    public ForwardingTouchListener(OverflowMenuButton source_p, OverflowMenuButton view_p) {
        this(view_p);
        sourceType = 1;
        this.source = source_p;
    }

    public ForwardingTouchListener(ActionMenuItemView actionMenuItemView) {
        this((View) actionMenuItemView);
        this.sourceType = 0;
        this.source = actionMenuItemView;
    }

    /**
     * Removes whichever runnables exist; either may still be null if no press has happened yet.
     */
    public final void clearCallbacks() {
        TouchRunnable runnable = this.longPressRunnable;
        if (runnable != null) {
            this.view.removeCallbacks(runnable);
        }
        
        TouchRunnable runnable2 = this.tapTimeoutRunnable;
        if (runnable2 != null) {
            this.view.removeCallbacks(runnable2);
        }
    }

    public final MenuPopup getPopup() {
        switch (this.sourceType) {
            case 0:
                PopupCallback item = ((ActionMenuItemView) this.source).n;
                if (item != null) {
                    ActionPopupCallback callback = (ActionPopupCallback) item;
                    PopupHelper popupHelper = callback.presenter.actionButtonPopup;
                    return popupHelper != null ? popupHelper.getPopup() : null;
                }
                return null;
                
            default:
                PopupHelper overflowPopup = ((OverflowMenuButton) this.source).presenter.overflowPopup;
                return overflowPopup == null ? null : overflowPopup.getPopup();
        }
    }

    /**
     * For an action item, this is true only if the invoker accepted the item and the popup is now
     * showing. For the overflow button it always returns true after asking the presenter to show
     * the overflow.
     */
    public final boolean showPopup() {
        switch (this.sourceType) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.source;
                ItemInvoker itemInvoker = actionMenuItemView.l_3;
                if (itemInvoker == null || !itemInvoker.invokeItem(actionMenuItemView.h_3)) {
                    return false;
                }
                ShowableListMenu popup = getPopup();
                return (popup == null || !popup.isShowing()) ? false : true;

            default:
                ((OverflowMenuButton) this.source).presenter.showOverflow();
                return true;
        }
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        boolean z;
        View view2 = this.view;
        boolean z2 = this.forwarding;

        if (z2) {
            // While forwarding, a missing popup, a popup that is not showing, or a missing or
            // hidden list ends forwarding with this event.
            ShowableListMenu popup = getPopup();
            boolean z3;
            if (popup != null && popup.isShowing()) {
                MenuDropDownListView listView = (MenuDropDownListView) popup.getListView();
                if (listView == null || !listView.isShown()) {
                    z3 = true;
                } else {
                    // A copy without history is shifted from this view's coordinates to the list's
                    // by way of screen coordinates. With the view at screen (100, 200), the list
                    // at (80, 400) and a touch at (10, 5), the list receives (30, -195).
                    MotionEvent obtainNoHistory = MotionEvent.obtainNoHistory(event);
                    int[] locationOnScreen = this.location;
                    view2.getLocationOnScreen(locationOnScreen);
                    obtainNoHistory.offsetLocation(locationOnScreen[0], locationOnScreen[1]);
                    listView.getLocationOnScreen(locationOnScreen);
                    obtainNoHistory.offsetLocation(-locationOnScreen[0], -locationOnScreen[1]);
                    boolean handled = listView.onForwardedEvent(obtainNoHistory, this.pointerId);
                    obtainNoHistory.recycle();
                    int actionMasked = event.getActionMasked();
                    // Forwarding ends when the list rejects the event or the gesture is up or cancelled.
                    if (!handled || actionMasked == 1 || actionMasked == 3) {
                        z3 = true;
                    } else {
                        z3 = false;
                    }
                }
            } else {
                z3 = true;
            }

            // When forwarding ends, an overflow button with a pending open keeps forwarding.
            // Otherwise the overflow is hidden, or the item's showing popup is dismissed.
            if (z3) {
                switch (this.sourceType) {
                    case 1:
                        MenuPresenter presenter = ((OverflowMenuButton) this.source).presenter;
                        if (presenter.pendingOpen != null) {
                            z = true;
                        } else {
                            presenter.hideOverflow();
                            z = false;
                        }
                        break;
                        
                    default:
                        ShowableListMenu openPopup = getPopup();
                        if (openPopup != null && openPopup.isShowing()) {
                            openPopup.dismiss();
                        }
                        z = false;
                        break;
                }
            } else {
                z = true;
            }
        } else {
            boolean z4 = false;

            // A disabled view never starts forwarding, and its events are not consumed here.
            if (view2.isEnabled()) {
                int actionMasked = event.getActionMasked();
                // ACTION_DOWN arms both runnables; ACTION_UP and ACTION_CANCEL cancel them.
                if (actionMasked == 0) {
                    this.pointerId = event.getPointerId(0);
                    if (this.tapTimeoutRunnable == null)
                        this.tapTimeoutRunnable = new TouchRunnable(this, 0);
                    
                    view2.postDelayed(this.tapTimeoutRunnable, this.tapTimeout);
                    
                    if (this.longPressRunnable == null)
                        this.longPressRunnable = new TouchRunnable(this, 1);
                    
                    view2.postDelayed(this.longPressRunnable, this.longPressTimeout);
                    
                } else if (actionMasked == 1) {
                    clearCallbacks();
                    
                } else if (actionMasked == 2) {
                    int pointerIndex = event.findPointerIndex(this.pointerId);
                    if (pointerIndex >= 0) {
                        float x = event.getX(pointerIndex);
                        float y = event.getY(pointerIndex);
                        float slop = this.touchSlop;
                        // The press counts as leaving the view when x or y falls outside the
                        // view's size widened by the slop on each side. With width 100 and slop 8,
                        // x from -8 up to but not including 108 is still inside.
                        if (!(x >= -slop) || !(y >= -slop) ||
                            !(x < ((float) (view2.getRight() - view2.getLeft())) + slop) ||
                            !(y < ((float) (view2.getBottom() - view2.getTop())) + slop)) {

                            clearCallbacks();
                            // Stops parents from intercepting the rest of the gesture, which is
                            // about to go to the popup.
                            view2.getParent().requestDisallowInterceptTouchEvent(true);
                            if (showPopup()) {
                                z4 = true;
                            }
                        }
                    }
                    
                } else if (actionMasked == 3) {
                    clearCallbacks();
                }
            }

            z = z4;
            // Once forwarding starts, a synthetic ACTION_CANCEL ends the view's own press
            // handling.
            if (z) {
                long uptime = SystemClock.uptimeMillis();
                MotionEvent cancel = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                view2.onTouchEvent(cancel);
                cancel.recycle();
            }
        }
        this.forwarding = z;
        // The event that ends forwarding still returns true, because the previous forwarding state
        // is ORed in.
        return z || z2;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {

    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Detaching drops any forwarding in progress and the tracked pointer, and removes the
        // pending tap-timeout callback.
        this.forwarding = false;
        this.pointerId = -1;
        TouchRunnable runnable = this.tapTimeoutRunnable;
        if (runnable != null) {
            this.view.removeCallbacks(runnable);
        }
    }

}
