/*
 * A shared singleton that reports whether the system permission-grant screen is on top of the
 * current task. It also carries an isDialogsCleaned flag that callers set and read.
 */
package com.brasalio.sellanor.utils

import android.app.ActivityManager
import android.content.Context

class DialogManager private constructor() {

    companion object {
        private var dialogManager = DialogManager()
        val instance: DialogManager
            get() = dialogManager
    }
    var isDialogsCleaned = false
    // Checks whether the system permission dialog is the top activity of the current task.
    fun permissionDialogDisplayed(context: Context): Boolean {
        val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        if (mActivityManager != null) {
            // Each chained check calls getRunningTasks(1) again and looks only at the first task,
            // the one in front.
            if (mActivityManager.getRunningTasks(1) != null && mActivityManager.getRunningTasks(1)[0] != null && (mActivityManager.getRunningTasks(1)[0] as ActivityManager.RunningTaskInfo).topActivity != null && (mActivityManager.getRunningTasks(1)[0] as ActivityManager.RunningTaskInfo).topActivity!!.getClassName() != null) {
                val componentName = (mActivityManager.getRunningTasks(1)[0] as ActivityManager.RunningTaskInfo).topActivity
                val activityName = componentName!!.className
                // This is an exact class-name match. Any other top activity returns false.
                if ("com.android.packageinstaller.permission.ui.GrantPermissionsActivity" == activityName) {
                    return true
                } else {
                    return false
                }
            } else {
                return false
            }
        } else {
            return false
        }
    }
}
