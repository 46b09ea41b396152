// Stand-in for AppCompat's ForwardingListener.DisallowIntercept (kind 0) and TriggerLongPress (kind 1), private there.
package widget;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import app.menu.ForwardingTouchListener;

/**
 * Kind 0 acts as AppCompat's DisallowIntercept; any other kind, not just 1, runs the
 * TriggerLongPress path.
 */
public final class TouchRunnable implements Runnable {
    private final ForwardingTouchListener listener;
    private final int kind;

    public TouchRunnable(ForwardingTouchListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        View src = listener.view;
        if (kind == 0) {
            ViewParent parent = src.getParent();
            if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
            return;
        }
        listener.clearCallbacks();
        if (!src.isEnabled() || src.isLongClickable() || !listener.showPopup()) return;
        src.getParent().requestDisallowInterceptTouchEvent(true);
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
        src.onTouchEvent(cancel);
        cancel.recycle();
        listener.forwarding = true;
    }
}
