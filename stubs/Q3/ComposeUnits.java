// Stand-in for library top-level functions under the name Q3.ComposeUnits (R8-merged): Int.sp and material icon
// getters: the battery retry icon (Filled.Refresh) and the icon of permission type 2 (not known: Filled.Phone
// stands in).
package Q3;

public final class ComposeUnits {
    private ComposeUnits() {}

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static q0.e_2 batteryRetryIcon() {
        return new q0.e_2(androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static q0.e_2 thirdPermissionIcon() {
        return new q0.e_2(androidx.compose.material.icons.filled.PhoneKt.getPhone(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
