// Stand-in for R8 outlines under the name app.noise.StringUtils: stringResource and appendField are the outlines
// B.t_2.h and B.t_2.o; joinWithValues builds prefixA + a + prefixB + b; logError / logFailure log
// prefix + e.getMessage() at error level under tag.
package app.noise;

import android.util.Log;

public final class StringUtils {
    private StringUtils() {}

    public static String stringResource(Object composer, int key, int id, Object sameComposer, boolean isNode) {
        return B.t_2.h(composer, key, id, sameComposer, isNode);
    }

    public static String appendField(StringBuilder sb, String s, char c) {
        return B.t_2.o(sb, s, c);
    }

    public static String joinWithValues(int a, int b, String prefixA, String prefixB) {
        return prefixA + a + prefixB + b;
    }

    public static void logError(Throwable e, StringBuilder prefix, String tag) {
        prefix.append(e.getMessage());
        Log.e(tag, prefix.toString());
    }

    public static void logFailure(Throwable e, StringBuilder prefix, String tag) {
        logError(e, prefix, tag);
    }
}
