// Stand-in for a library job (not identified) under the name app.dispatch.Job: the work a Dispatcher runs.
package app.dispatch;

public interface Job extends Runnable {
}
