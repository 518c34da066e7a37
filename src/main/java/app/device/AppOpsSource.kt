package app.device

import android.app.AppOpsManager
import android.content.Context
import device.services.PermissionService

/**
 * Implementation of PermissionService using AppOpsManager.
 * Provides access to permission and app operation service operations.
 */
class AppOpsSource(private val context: Context) : PermissionService {
    /**
     * Looked up on first use and cached, so construction never touches the system service.
     */
    private val appOpsManager = lazy({
        context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    })

    /**
     * Every call after the first returns the same cached AppOpsManager.
     */
    private fun getAppOpsManager(): AppOpsManager? {
        return appOpsManager.value
    }

    /**
     * Checks if a package has permission for a specific operation.
     *
     * @param op The permission operation to check
     * @param uid The UID of the package
     * @param packageName The package name to check
     * @return The app-op mode, or MODE_DEFAULT when the service is unavailable
     */
    override fun checkPermissionForPackage(op: String, uid: Int, packageName: String): Int {
        // Use checkOpNoThrow to avoid exceptions
        return getAppOpsManager()?.checkOpNoThrow(op, uid, packageName) ?: AppOpsManager.MODE_DEFAULT
    }
}
