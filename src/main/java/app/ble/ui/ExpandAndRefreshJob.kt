package app.ble.ui

import A.D_2
import O.J1_2
import O.K1_2
import androidx.compose.material3.internal.a_2

class ExpandAndRefreshJob(private val sheet: J1_2, private val listState: D_2) {
    suspend fun run() {
        a_2.b(sheet.b, K1_2.Expanded, sheet.b.k.f())
        // The target is one less than n; an n of 0 gives -1.
        D_2.f(listState, listState.h().n - 1)
    }
}
