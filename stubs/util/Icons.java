// Stand-in for material icon getters under the name util.Icons: the grant button's icon (Filled.Check) and the
// monitor error icon (Filled.Warning).
package util;

public final class Icons {
    private Icons() {}

    public static q0.e_2 buttonIcon() {
        return new q0.e_2(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static q0.e_2 errorIcon() {
        return Q3.Icons.warning();
    }
}
