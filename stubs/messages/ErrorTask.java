// Stand-in for androidx.core's failed-font-request runnable under the name messages.ErrorTask: hands the
// reason code to the real FontRequestCallback (onTypefaceRequestFailed).
package messages;

public final class ErrorTask implements Runnable {
    private final peer.Peer callback;
    private final int reason;

    public ErrorTask(peer.Peer callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.real.onTypefaceRequestFailed(reason);
    }
}
