// Stand-in for OkHttp's TaskRunner under the name tasks.TaskScheduler: INSTANCE holds the real TaskRunner.INSTANCE.
package tasks;

import okhttp3.internal.concurrent.TaskRunner;

public final class TaskScheduler {
    public static final TaskScheduler INSTANCE = new TaskScheduler(TaskRunner.INSTANCE);

    public final TaskRunner runner;

    public TaskScheduler(TaskRunner runner) {
        this.runner = runner;
    }
}
