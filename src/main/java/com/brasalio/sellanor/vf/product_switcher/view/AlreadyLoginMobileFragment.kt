/*
 * Shows a screen for a mobile user who logged in before, whose model arrives in the fragment
 * arguments, and lets them log in again or log out. When the master config loads, initView writes
 * that user's cleaned number into the title and subtitle, and then the content is shown. The login
 * button restores the user's stored auth cookie and saves a new mobile user model. It then records
 * the user type and mobile application mode, and only after that asks the presenter to start the
 * login service. The cookie store and preferences manager are created once at construction and
 * used by saveAuthCookie.
 */
package com.brasalio.sellanor.vf.product_switcher.view

import android.widget.TextView

import butterknife.OnClick

import com.brasalio.sellanor.R
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.utils.CookieStoreProvider
import com.brasalio.sellanor.utils.constants.ApplicationMode
import com.brasalio.sellanor.utils.constants.BundleConstants
import com.brasalio.sellanor.utils.storage.BaseCookieStore
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel
import com.brasalio.sellanor.vf.login.view.mobile.VfLoginFlowBaseFragment
import com.brasalio.sellanor.vf.product_switcher.model.ProductSwitcherLoggedUserModel
import com.brasalio.sellanor.vf.product_switcher.presenter.AlreadyLoginMobilePresenter
import com.brasalio.sellanor.vf.product_switcher.utils.ProductSwitcherHelper
import com.brasalio.sellanor.view.core.BaseApplication
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

class AlreadyLoginMobileFragment : VfLoginFlowBaseFragment<AlreadyLoginMobilePresenter?>() {

    /**
     * Taken from the provider at construction; saveAuthCookie dereferences it with !!, so it must
     * be non-null by the time a cookie is saved.
     */
    private var cookieStore: BaseCookieStore? = null
    private val sharedPreferencesManager: SharedPreferencesManager

    init {
        cookieStore = CookieStoreProvider.getBaseCookieStore()
        sharedPreferencesManager =
            SharedPreferencesManager(BaseApplication.getApplicationInstance().context)
    }

    /**
     * Runs only once the master config has arrived; initView uses requireView, so the fragment's
     * view must already exist.
     */
    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        initView()
        showContent()
    }


    fun initView() {
        // Stays empty when there is no previous-user argument, so the subtitle is still formatted,
        // with a cleaned empty number.
        var msisdn = ""
        if (arguments != null) {
            if (arguments!!.containsKey(BundleConstants.KEY_PREVIOUE_USER)) {
                // The stored argument must be a ProductSwitcherLoggedUserModel, or this cast
                // throws ClassCastException.
                val previousLoggedUserModel =
                    arguments!!.get(BundleConstants.KEY_PREVIOUE_USER) as ProductSwitcherLoggedUserModel
                msisdn = previousLoggedUserModel.identifier
                var title = requireView().findViewById<TextView>(R.id.product_switcher_login_screen_num)
                title.text = StringUtils.cleanMsisdn(msisdn)
            }
        }
        // Set in every case, unlike the number title above, which keeps its layout text when no
        // previous user is passed.
        var title = requireView().findViewById<TextView>(R.id.product_switcher_login_screen_subtitle)
        title.text = resources.getString(R.string.product_switcher_login_screen_subtitle, StringUtils.cleanMsisdn(msisdn))
    }

    override fun createPresenter(): AlreadyLoginMobilePresenter {
        return AlreadyLoginMobilePresenter()
    }

    @OnClick(R.id.login_btn)
    fun handleLoginBtn() {
        if (arguments != null) {
            if (arguments!!.containsKey(BundleConstants.KEY_PREVIOUE_USER)) {
                val previousLoggedUserModel =
                    arguments!!.get(BundleConstants.KEY_PREVIOUE_USER) as ProductSwitcherLoggedUserModel
                // Only the previous user's cookie carries over: the user model saved next is a
                // new, empty VfMobileUserModel.
                saveAuthCookie(previousLoggedUserModel.authCookieMap)
                var mobileUser = VfMobileUserModel()
                VfLoggedUserManager.saveLoggedUserModel(mobileUser)
                ProductSwitcherHelper.saveLoggedUserToSharedPreference(mobileUser)
                ProductSwitcherHelper.saveLoggedUserTypeToSharedPreference("MOBILE")
                VfLoggedUserManager.setApplicationMode(context, ApplicationMode.MOBILE_MODE)
                // Without the previous-user argument, the whole login path does nothing and the
                // presenter is never called.
                presenter!!.startLoginService("", false, "", null, null, "")
            }
        }
    }

    @OnClick(R.id.logout_btn)
    fun handleLogoutBtn() {
        presenter!!.logout()
    }


    // Restores the first stored cookie entry and keeps its first value as the SSO token.
    private fun saveAuthCookie(cookieMap: HashMap<String, HashSet<String>>?) {
        // A null or empty map leaves both the cookie store and the token untouched.
        if (cookieMap != null && !cookieMap.isEmpty()) {
            // Only the iterator's first entry is used; with several hosts in a HashMap, which one
            // comes first is unspecified.
            val cookieEntry = cookieMap.entries.iterator().next()
            cookieStore!!.setCookiesInPreferences(cookieEntry.key, cookieEntry.value)
            // The entry's set must hold at least one value, or next() throws
            // NoSuchElementException.
            sharedPreferencesManager.saveString(
                "VFMintSsoToken",
                cookieEntry.value!!.iterator().next()
            )
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_already_login_mobile
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
