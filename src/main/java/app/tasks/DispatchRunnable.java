/*
 * Packs five Runnable actions into one class, chosen by the integer kind given at construction,
 * with first and second holding each action's captured values. ActionFunction kind 0 cancels these
 * runnables on a Task's handler.
 */
package app.tasks;

import androidx.compose.runtime.MutableState;

import android.graphics.Typeface;
import android.util.LongSparseArray;

import app.async.Resumable;
import app.cache.Cache;
import app.dispatch.Callback;
import app.dispatch.Dispatcher;
import app.dispatch.Job;
import app.render.Renderer;

import com.NakamaMesh.android.ui.GeohashPickerActivity;

import app.util.Populator;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object captured = this.second;
        Object target = this.first;
        switch (i) {
            case 0:
                ((Resumable) target).resumeOn((Task) captured);
                return;
            case 1:
                Job job = (Job) captured;
                int dispatcherMarker = Dispatcher.initMarker;
                Dispatcher dispatcher = (Dispatcher) target;
                // The job is not run on this thread; it is wrapped in a Callback and passed to the
                // dispatcher's executor, which decides where and when it runs.
                Callback callback = new Callback(0, job, dispatcher);
                dispatcher.executor.execute(callback);
                return;
            case 2:
                Populator.apply((Cache) target, (LongSparseArray) captured);
                return;
            case 3:
                ((Renderer) target).onTypefaceLoaded((Typeface) captured);
                return;
            // Any kind other than 0 to 3 takes this branch.
            default:
                int pickerMarker = GeohashPickerActivity.initMarker;
                ((MutableState) captured).setValue((String) target);
                return;
        }
    }
}
