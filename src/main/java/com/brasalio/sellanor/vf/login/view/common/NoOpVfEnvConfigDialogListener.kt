/*
 * Shared dialog listener whose onDismiss does nothing, for callers that need no dismiss handling.
 */
package com.brasalio.sellanor.vf.login.view.common

import com.brasalio.sellanor.view.activity.launch.VfEnvConfigDialog

internal object NoOpVfEnvConfigDialogListener : VfEnvConfigDialog.OnVfEnvConfigDialogListener {
    override fun onDismiss() {
        // No-Op
    }
}
