// Stand-in for the material icon cache field of Outlined.Description under the name shared.IconCache (the code builds it).
package shared;

public final class IconCache {
    private IconCache() {}

    public static vector.ImageVector outlinedDescription;
}
