/*
 * Waits half a second, then asks the given activity to refresh itself.
 */
package app.main

import kotlinx.coroutines.delay
import com.NakamaMesh.android.MainActivity

internal suspend fun delayedActivityRefresh(activity: MainActivity) { delay(500)
            activity.refresh() }
