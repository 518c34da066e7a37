/*
 * Click handler that opens VfEnvConfigDialog from the given login container, with a listener that
 * ignores dismissal.
 */
package com.brasalio.sellanor.vf.login.view.common

import android.view.View
import com.brasalio.sellanor.view.activity.launch.VfEnvConfigDialog
import com.brasalio.sellanor.view.activity.load.VfLoadBaseActivity

internal class VfEnvConfigClickListener(private val fragment: VfLoginContainerFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The host activity must be a VfLoadBaseActivity, because its support fragment manager
        // shows the dialog, tagged with the dialog's simple class name.
        VfEnvConfigDialog.newInstance(NoOpVfEnvConfigDialogListener)
            .show((fragment.activity as VfLoadBaseActivity).supportFragmentManager, VfEnvConfigDialog::class.java.simpleName)
    }
}
