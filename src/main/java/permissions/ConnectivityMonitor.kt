package permissions

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager

/**
 * ConnectivityChecker over the Android services of the app's context.
 */
class ConnectivityMonitor(context: Context) : ConnectivityChecker {
    private val context: Context = context.applicationContext
    private val connectivityManager = this.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var notGranted: List<String> = emptyList()
    @Volatile
    private var registered = false

    override fun isConnected(): Boolean = connectivityManager.activeNetwork != null

    override fun hasDataConnection(): Boolean {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? ?: return false
        return telephony.dataState == TelephonyManager.DATA_CONNECTED
    }

    override fun register() {
        if (registered) return
        registered = true
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onLost(network: Network) {
                refresh()
            }
        })
    }

    override fun refresh() {
        notGranted = REQUIRED.filter { !isPermissionGranted(it) }
    }

    private fun isPermissionGranted(permission: String) =
        context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED

    private fun requestedPermissions(): List<String> = try {
        @Suppress("DEPRECATION")
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions?.toList().orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        emptyList()
    }

    override fun hasRequiredPermissions(): Boolean = requestedPermissions().containsAll(REQUIRED)

    override fun hasRequiredPermissionsGranted(): Boolean = REQUIRED.all { isPermissionGranted(it) }

    override fun getRequiredPermissionsNotGranted(): List<String> = REQUIRED.filter { !isPermissionGranted(it) }

    override fun getNotGranted(): List<String> = notGranted

    override fun hasFineLocationPermission(): Boolean = isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)

    override fun hasCoarseLocationPermission(): Boolean = isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

    override fun hasPhoneStatePermission(): Boolean = isPermissionGranted(Manifest.permission.READ_PHONE_STATE)

    override fun hasBasicPhoneStatePermission(): Boolean =
        android.os.Build.VERSION.SDK_INT >= 33 && isPermissionGranted(Manifest.permission.READ_BASIC_PHONE_STATE)

    override fun hasLocationPermission(): Boolean = hasFineLocationPermission() || hasCoarseLocationPermission()

    override fun canReadWifiDetails(): Boolean = hasFineLocationPermission()

    override fun canReadCarrierOffload(): Boolean = hasPhoneStatePermission()

    override fun hasBluetoothPermission(): Boolean = isPermissionGranted(
        if (android.os.Build.VERSION.SDK_INT >= 31) Manifest.permission.BLUETOOTH_CONNECT else Manifest.permission.BLUETOOTH
    )

    override fun hasManifestDeclaration(): Boolean = Manifest.permission.PACKAGE_USAGE_STATS in requestedPermissions()

    override fun hasRuntimeDeclaration(): Boolean =
        Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).resolveActivity(context.packageManager) != null

    override fun isGranted(): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        @Suppress("DEPRECATION")
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
            AppOpsManager.MODE_ALLOWED
    }

    override fun canRequest(withSettingsScreen: Boolean): Boolean =
        hasManifestDeclaration() && (!withSettingsScreen || hasRuntimeDeclaration())

    companion object {
        /** The permissions the SDK's measurements need. */
        val REQUIRED = listOf(
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    }
}
