// Stand-in for material icon cache fields under the name r3.IconCache (Filled.BatteryStd, Outlined.Bluetooth,
// Filled.Settings, which the code builds on first use).
package r3;

public final class IconCache {
    private IconCache() {}

    public static q0.ImageVector batteryStd;
    public static q0.ImageVector bluetoothOutlined;
    public static q0.ImageVector settings;
}
