package collectors

import android.widget.Toast
import com.NakamaMesh.android.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/** Collects a flow for [target]; kind 2: MainActivity shows each view-model event as a toast. */
class StateCollector(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 2) Toast.makeText(target as MainActivity, value.toString(), Toast.LENGTH_SHORT).show()
    }
}
