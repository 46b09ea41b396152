// Stand-in for androidx.core's font-callback runnable under the name dispatch.DispatchTask: kind 3 hands the
// retrieved typeface to the real FontRequestCallback (onTypefaceRetrieved); no other kind is built.
package dispatch;

import android.graphics.Typeface;

public final class DispatchTask implements Runnable {
    private final int kind;
    private final Object target;
    private final Object value;

    public DispatchTask(int kind, Object target, Object value, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind != 3) throw new IllegalStateException("DispatchTask kind " + kind);
        ((peer.Peer) target).real.onTypefaceRetrieved((Typeface) value);
    }
}
