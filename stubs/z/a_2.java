// Stand-in for Compose's throwIllegalArgumentException under the name z.a_2.a (the weight > 0 check of
// RowScope/ColumnScope.weight, inlined).
package z;

public final class a_2 {
    private a_2() {}

    public static void a(String message) {
        androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
