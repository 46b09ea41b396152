// Stand-in for Kotlin's CoroutineStackFrame under the name h3.d_2: the real
// kotlin.coroutines.jvm.internal.CoroutineStackFrame; like Kotlin's SafeContinuation, no stack trace element.
package h3;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public interface d_2 extends CoroutineStackFrame {
    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
