// Stand-in for the Tor program (a host process that cannot run here): started, it reports its bootstrap progress up to 100 %; stopped, that it stopped. It carries no traffic.
package torhost;

/** Reports on its own thread, as Tor's control port does. */
public final class TorProcess {
    public interface Listener {
        void onStatus(boolean running, int percent, String line);
    }

    private final Listener listener;
    private Thread thread;

    public TorProcess(Listener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        if (thread != null) return;
        thread = new Thread(() -> {
            try {
                for (int percent = 0; percent <= 100; percent += 25) {
                    listener.onStatus(true, percent, "Bootstrapped " + percent + "%" + (percent == 100 ? " (done): Done" : ""));
                    Thread.sleep(50);
                }
            } catch (InterruptedException stopped) {
                // stop() reports the stop.
            }
        }, "tor");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stop() {
        if (thread == null) return;
        thread.interrupt();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        thread = null;
        listener.onStatus(false, 0, "");
    }
}
