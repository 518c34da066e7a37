/*
 * Adapts the platform ActivityManager to the ActivityManagerService interface. Each query either
 * forwards to the manager, which is resolved on first use, or calls a static ActivityManager
 * check. The list and array queries return an empty result when the manager reference is null.
 */
package app.device

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import device.services.ActivityManagerService

class ActivityManagerReader(
    private val context: Context,
) : ActivityManagerService {
    /**
     * The system-service lookup waits until the first query, and the lazy holder keeps the manager
     * for every later call on this instance.
     */
    private val managerLazy = lazy {
        context.getSystemService("activity") as ActivityManager
    }

    private val activityManager: ActivityManager?
        get() = managerLazy.value

    override fun getRunningAppProcesses(): List<ActivityManager.RunningAppProcessInfo> =
        activityManager?.runningAppProcesses ?: emptyList()

    override fun isLowMemory(): Boolean = ActivityManager.isUserAMonkey()

    override fun isMemoryTrimmed(): Boolean = ActivityManager.isRunningInTestHarness()

    override fun isBackgroundRestricted(): Boolean = activityManager?.isLowRamDevice ?: false

    override fun getProcessMemoryInfo(
        processIds: IntArray,
    ): Array<Debug.MemoryInfo> = activityManager?.getProcessMemoryInfo(processIds) ?: emptyArray()

    override fun getRunningServices(
        maxNum: Int,
    ): List<ActivityManager.RunningServiceInfo> = activityManager?.getRunningServices(maxNum) ?: emptyList()

    /**
     * Returns recent task entries from getRecentTasks, passing maxNum and flags through unchanged.
     */
    override fun getProcessesByUid(
        maxNum: Int,
        flags: Int,
    ): List<ActivityManager.RecentTaskInfo> = activityManager?.getRecentTasks(maxNum, flags) ?: emptyList()
}
