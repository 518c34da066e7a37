package permissions

/**
 * What the SDK may do on this device: the permissions it needs, usage access, and whether a
 * network is connected.
 */
interface ConnectivityChecker {
    fun isConnected(): Boolean

    fun hasDataConnection(): Boolean

    /** Starts following the default network. */
    fun register()

    /** Re-reads the permission state. */
    fun refresh()

    /** Whether the manifest requests every required permission. */
    fun hasRequiredPermissions(): Boolean

    fun hasRequiredPermissionsGranted(): Boolean

    fun getRequiredPermissionsNotGranted(): List<String>?

    /** The required permissions not granted, as of the last refresh. */
    fun getNotGranted(): List<String>

    fun hasFineLocationPermission(): Boolean

    fun hasCoarseLocationPermission(): Boolean

    /** Whether the manifest requests usage access (PACKAGE_USAGE_STATS). */
    fun hasManifestDeclaration(): Boolean

    /** Whether the system has a settings screen where the user grants usage access. */
    fun hasRuntimeDeclaration(): Boolean

    /** Whether usage access is granted. */
    fun isGranted(): Boolean

    /** Whether the app may ask the user for usage access (with a settings screen if needed). */
    fun canRequest(withSettingsScreen: Boolean): Boolean

    fun hasPhoneStatePermission(): Boolean

    /** READ_BASIC_PHONE_STATE (API 33 and above). */
    fun hasBasicPhoneStatePermission(): Boolean

    fun hasLocationPermission(): Boolean

    /** Wi-Fi names and networks need the location permission. */
    fun canReadWifiDetails(): Boolean

    /** The carrier offload state needs the phone-state permission. */
    fun canReadCarrierOffload(): Boolean

    /** Bonded Bluetooth devices may be read (BLUETOOTH_CONNECT from API 31, BLUETOOTH before). */
    fun hasBluetoothPermission(): Boolean
}
