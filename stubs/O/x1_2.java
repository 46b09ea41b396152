// Stand-in for material3's Scaffold (ScaffoldKt.Scaffold-TvnljyQ) under the name O.x1_2.a(modifier, topBar,
// bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, insets, content, ...):
// slot lambdas become real composable lambdas; the content gets the stand-in of the real PaddingValues
// (Bridge.scope); mask is the real $default mask; $changed is passed as 0.
package O;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class x1_2 {
    private static final MethodHandle SCAFFOLD = Bridge.method(androidx.compose.material3.ScaffoldKt.class, "Scaffold-TvnljyQ", 13);

    private x1_2() {}

    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content,
            Object composer, int changed, int mask) {
        Bridge.call(SCAFFOLD, d0.p_2.real(modifier), Bridge.content(topBar), Bridge.content(bottomBar),
                Bridge.content(snackbarHost), Bridge.content(floatingActionButton), floatingActionButtonPosition, containerColor,
                contentColor, Bridge.real(contentWindowInsets), Bridge.content3(content, Bridge::scope),
                Bridge.composer(composer), 0, mask);
    }
}
