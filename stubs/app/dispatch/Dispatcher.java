// Stand-in for an executor-backed dispatcher of a library (not identified) under the name app.dispatch.Dispatcher
// (DispatchRunnable kind 1): its executor runs the jobs.
package app.dispatch;

import java.util.concurrent.Executor;

public final class Dispatcher {
    public static final int initMarker = 0;
    public final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }
}
