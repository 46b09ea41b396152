// Stand-in for Kotlin's Function0 under the name callbacks.Callback0: extends the real kotlin.jvm.functions.Function0.
package callbacks;

import kotlin.jvm.functions.Function0;

public interface Callback0 extends Function0<Object> {
}
