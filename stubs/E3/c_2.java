// Stand-in for kotlinx.coroutines' ContextScope under the name E3.c_2: a dispatch.ContextScope.
package E3;

import kotlin.coroutines.CoroutineContext;

public class c_2 extends dispatch.ContextScope {
    public c_2(CoroutineContext context) {
        super(context);
    }
}
