// Stand-in for material icon getters under the name t0.IconSet: the icons of permission types 0 (nearby devices:
// Filled.Share stands in) and 1 (location: Filled.LocationOn).
package t0;

public final class IconSet {
    private IconSet() {}

    public static q0.e_2 firstPermissionIcon() {
        return new q0.e_2(androidx.compose.material.icons.filled.ShareKt.getShare(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static q0.e_2 secondPermissionIcon() {
        return new q0.e_2(androidx.compose.material.icons.filled.LocationOnKt.getLocationOn(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
