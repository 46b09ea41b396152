package app.ble.ui

import A.D_2
import O.J1_2
import O.K1_2
import androidx.compose.material3.internal.a_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ExpandAndRefreshJob(private val sheet: J1_2, private val listState: D_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        a_2.b(sheet.b, K1_2.Expanded, sheet.b.k.f())
        // The target is the last item; an empty list stays at 0.
        D_2.f(listState, maxOf(listState.h().n - 1, 0))
    }
}
