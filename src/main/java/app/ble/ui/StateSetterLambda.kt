package app.ble.ui

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.NakamaMesh.android.ui.GeohashPickerActivity

/**
 * StateSetterLambda - Collection of state setter lambdas for UI state management.
 * StateSetterLambda - 用于 UI 状态管理的状态设置器 lambda 集合。
 * 
 * Each kind receives a new value and stores it in the target state.
 *
 * Pattern: Most setters follow the same pattern:
 *   { it -> stateVar.value = it }
 * Kind 2 also makes the WebView fill its parent; kinds 7 and 8 toggle:
 * the key is stored unless it is already the current value, which clears it.
 *
 * 每种类型接收一个新值并将其存入目标状态。
 *
 * 模式：大多数设置器都遵循相同的模式：
 *   { it -> stateVar.value = it }
 * 类型 2 还会让 WebView 填满父布局；类型 7 和 8 为切换：
 * 若键已是当前值则清空，否则存入该键。
 *
 * @constructor Accepts the MutableState to update and the setter kind.
 */
class StateSetterLambda(private val target: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val sv: String? = null
        val result = Unit
        // Every kind casts p1 before writing, so a value of the wrong type throws
        // ClassCastException and leaves the state unchanged.
        when (kind) {
            0 -> {
                val bv = p1 as Boolean
                target.value = bv
                return result
            }
            1 -> {
                target.value = p1 as String
                return result
            }
            2 -> {
                val webView = p1 as WebView
                val x = GeohashPickerActivity.x
                target.value = webView
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, applied to both width and height.
                webView.layoutParams = webView.layoutParams.apply {
                    this.width = -1
                    this.height = -1
                }
                return result
            }
            3 -> {
                // Stores the result of a(), not p1 itself.
                target.value = (p1 as i0.s_2).a()
                return result
            }
            4 -> {
                target.value = p1 as String
                return result
            }
            5 -> {
                target.value = p1 as M0.I_2
                return result
            }
            6 -> {
                target.value = p1 as M0.I_2
                return result
            }
            7 -> {
                val sv2 = p1 as String
                // Toggle example: current "a" with input "a" gives null; current "a" with input
                // "b" gives "b".
                target.value = if (target.value != sv2) sv2 else sv
                return result
            }
            8 -> {
                val sv2 = p1 as String
                target.value = if (target.value != sv2) sv2 else sv
                return result
            }
            9 -> {
                target.value = p1 as M0.I_2
                return result
            }
            else -> {
                target.value = p1 as M0.I_2
                return result
            }
        }
    }
}
