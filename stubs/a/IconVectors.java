// Stand-in for material icon getters and cache fields under the name a.IconVectors: location (Filled.LocationOn),
// the icon of permission type 4 (not known: Filled.Info stands in), and the errorOutline and notifications caches.
package a;

public final class IconVectors {
    private IconVectors() {}

    public static q0.ImageVector errorOutline;
    public static q0.ImageVector notifications;

    public static q0.e_2 location() {
        return new q0.e_2(androidx.compose.material.icons.filled.LocationOnKt.getLocationOn(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static q0.e_2 fifthPermissionIcon() {
        return new q0.e_2(androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
