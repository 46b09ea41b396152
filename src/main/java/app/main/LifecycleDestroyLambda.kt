/*
 * While the activity is at least started, collects its view model's events into a StateCollector
 * of kind 2. Collection is cancelled on stop, restarts on each start, and the call suspends until
 * the activity is destroyed.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import collectors.StateCollector
import kotlinx.coroutines.flow.SharedFlow
import com.NakamaMesh.android.MainActivity

internal suspend fun lifecycleDestroyLambda(activity: MainActivity) { activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                (activity.viewModel.events as SharedFlow<*>).collect(StateCollector(2, activity))
            } }
