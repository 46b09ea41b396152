package app.ble.ui

/**
 * Animates `scrollState` by the difference between its `d` and `a` values,
 * using a spring spec with default parameters.
 * 使用默认参数的弹簧动画规格，按 `scrollState` 的 `d` 与 `a` 之差进行动画。
 */
class RecordingDelayJob(private val scrollState: s.y0_2) {
    suspend fun run() {
        val state = scrollState
        // The target is read once, so later changes to d do not affect this run.
        val target = state.d.f()
        val spec = r.U_2(7, null)
        u.L0_2.a(state, target - state.a.f(), spec)
    }
}
