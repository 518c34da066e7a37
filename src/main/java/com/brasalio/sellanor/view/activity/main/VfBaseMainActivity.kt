/*
 * Base main activity that loads the shared main layout and decides what the back button does. The
 * current fragment gets the first chance to handle back. After that, a deep-link entry sends the
 * user to a home screen chosen by the logged-in user's type, and otherwise the fragment back stack
 * is popped. Only an empty stack falls through to the default activity behavior. Saving instance
 * state also writes a flag to shared preferences and sets the trace manager's alive state.
 */
package com.brasalio.sellanor.view.activity.main

import android.os.Bundle

import com.brasalio.sellanor.R
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.utils.ApplicationTraceManager
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel
import com.brasalio.sellanor.view.core.BaseActivity
import com.brasalio.sellanor.view.core.BaseApplication
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager

abstract class VfBaseMainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.vf_activity_main)


    }

    override fun onBackPressed() {
        // The count is read before the fragment hook runs, and the branches below use this value.
        val entryCount = supportFragmentManager.backStackEntryCount
        // Any open password dialog on the current fragment is dismissed first. If the fragment
        // asks to override back, its handler runs and nothing else happens for this press.
        fragment?.apply {
            if (baseActivity!!.fragment.customerPasswordBaseDialog != null)
                baseActivity!!.fragment.customerPasswordBaseDialog.dismiss()
            if (shouldOverrideBackButton()) {
                handleBackButtonPressed()
                return
            }
        }
        // An entry from a deep link goes to a home screen instead of popping: prepaid users go to
        // the Mcy home and every other user type to the Mvf home. Clearing the flag makes the next
        // press use the back stack.
        if (isFromDeepLink) {
            if (VfLoggedUserManager.getLoggedUserModel() is VfPrepaidUserModel) {
                navigationManager.navigateToMcyHomeFragment(null, false, true)
            } else {
                navigationManager.navigateToMvfHomeFragment(null, false, true)
            }
            isFromDeepLink = false
        } else if (entryCount == 1) {

                supportFragmentManager.popBackStack()

        } else if (entryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * The older home screens lock the side menu on error 94 and unlock it on success; this main activity holds no
     * drawer (the side menu is the "more" screen), so there is nothing to lock.
     */
    open fun enableNavigationMenu() {}

    open fun disableNavigationMenu() {}

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The flag and alive state are set before the superclass saves state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val sharedPreferencesManager =
            SharedPreferencesManager(BaseApplication.getApplicationInstance().context)
        sharedPreferencesManager.saveBoolean("destroyingActivity", true)
        ApplicationTraceManager.instance.aliveState = true
        super.onSaveInstanceState(outState)
    }


}
