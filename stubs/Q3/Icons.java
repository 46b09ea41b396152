// Stand-in for a material icon getter under the name Q3.Icons: Filled.Warning.
package Q3;

public final class Icons {
    private Icons() {}

    public static q0.e_2 warning() {
        return new q0.e_2(androidx.compose.material.icons.filled.WarningKt.getWarning(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
