package app.permission.ui

/**
 * The onboarding step that MainActivity's content shows. ActionFunction (kind 2) once named it
 * PermissionStep. CHECKING shows the loading screen; COMPLETE ends onboarding.
 */
enum class SetupStep { CHECKING, PERMISSION_EXPLANATION, BLUETOOTH_CHECK, LOCATION_CHECK, BATTERY_OPTIMIZATION_CHECK, COMPLETE, ERROR }

/**
 * The screens choose by ordinal (PermissionScreensKt): 0 a checking spinner, 1 the enable screen,
 * 2 the error hint. MultiActionLambda and ActionFunction call it BluetoothState.
 */
enum class BluetoothStatus { ENABLED, DISABLED, NOT_SUPPORTED }

typealias BluetoothState = BluetoothStatus

/** Ordinals as BluetoothStatus: 0 checking spinner, 1 enable screen, 2 error hint. */
enum class LocationStatus { ENABLED, DISABLED, NOT_AVAILABLE }

/** Ordinals: 0 the request screen (optimisation on), 1 the checking hint, 2 the retry screen. */
enum class BatteryOptimizationStatus { ENABLED, DISABLED, NOT_SUPPORTED }

/** A row of the permission explanation list; PermissionItem picks its icon by ordinal (0-5). */
enum class PermissionType(@JvmField val title: String) {
    NEARBY_DEVICES("Nearby Devices"),
    PRECISE_LOCATION("Precise Location"),
    MICROPHONE("Microphone"),
    NOTIFICATIONS("Notifications"),
    BATTERY_OPTIMIZATION("Battery Optimization"),
    OTHER("Other"),
}

/**
 * One permission group as TypedHolder.buildPermissionRequests lists it: the row shows [type]'s
 * title and [description] (the reason); [systemDescription] is the system prompt's wording.
 */
data class PermissionInfo(
    @JvmField val type: PermissionType,
    @JvmField val description: String,
    @JvmField val permissions: List<String>,
    @JvmField val isGranted: Boolean,
    @JvmField val systemDescription: String,
)
