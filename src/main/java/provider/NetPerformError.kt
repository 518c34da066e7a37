package provider

import android.content.Context
import android.content.pm.PackageManager

/** Maps between package names and uids. */
class NetPerformError(context: Context) {
    val packageManager: PackageManager = context.packageManager

    /** The uids of the installed packages among the names given. */
    fun uidsForPackages(packages: List<String>): List<Int> = packages.mapNotNull {
        try {
            @Suppress("DEPRECATION")
            packageManager.getApplicationInfo(it, 0).uid
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
