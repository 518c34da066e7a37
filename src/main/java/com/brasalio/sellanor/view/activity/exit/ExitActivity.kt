package com.brasalio.sellanor.view.activity.exit

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Closes the app: started on top of a cleared task, it finishes and removes the task, so no
 * screen of the app is left in the back stack or in the recent apps.
 */
class ExitActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finishAndRemoveTask()
    }

    companion object {
        @JvmStatic
        fun exit(activity: Activity) {
            val intent = Intent(activity, ExitActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            activity.startActivity(intent)
        }
    }
}
