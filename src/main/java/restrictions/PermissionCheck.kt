package restrictions

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import app.core.IxneBexCore

/** Whether the system restricts the app's background work (the user's battery setting). */
object PermissionCheck {
    @JvmStatic
    fun isRestricted(): Boolean {
        if (Build.VERSION.SDK_INT < 28 || !IxneBexCore.isInitialized()) return false
        val am = IxneBexCore.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.isBackgroundRestricted
    }
}
