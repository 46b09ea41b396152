// Stand-in for Compose's ClicksCounter (text selection; package-private there, so reached reflectively) under the name
// foundation.ClickCounter: holds a real counter; clicks and previousChange read and write its clicks and prevClick.
package foundation

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration
import java.lang.reflect.Method
import pointer.PointerEvent
import pointer.PointerScope

class ClickCounter(viewConfiguration: ViewConfiguration) :
    compose.Bridge.Wrapper(COUNTER.getDeclaredConstructor(ViewConfiguration::class.java).apply { isAccessible = true }.newInstance(viewConfiguration)) {

    val viewConfiguration = PointerScope.ViewConfig(viewConfiguration)

    var clicks: Int
        get() = method("getClicks").invoke(real) as Int
        set(value) {
            method("setClicks", Int::class.javaPrimitiveType!!).invoke(real, value)
        }

    var previousChange: PointerEvent.Change?
        get() = (method("getPrevClick").invoke(real) as PointerInputChange?)?.let { PointerEvent.Change(it) }
        set(value) {
            method("setPrevClick", PointerInputChange::class.java).invoke(real, value?.real)
        }

    private companion object {
        val COUNTER: Class<*> = Class.forName("androidx.compose.foundation.text.selection.ClicksCounter")

        fun method(name: String, vararg types: Class<*>): Method = COUNTER.getMethod(name, *types).apply { isAccessible = true }
    }
}
