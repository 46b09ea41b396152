// Stand-in for a library runnable (not identified) under the name app.dispatch.Callback: kind 0 runs the job on the
// dispatcher's executor thread (DispatchRunnable kind 1 hands it to the executor).
package app.dispatch;

public final class Callback implements Runnable {
    private final int kind;
    private final Job job;

    public Callback(int kind, Job job, Dispatcher dispatcher) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public void run() {
        if (kind != 0) throw new IllegalStateException("Callback kind " + kind);
        job.run();
    }
}
