/*
 * Turns login failures into screen state for the login container view, branching on the numeric
 * errorType to show a dialog, rewrite the error or pass it to the base class handleError. Each
 * handler acts only while the view is attached, and hides the loading indicators before branching.
 * handleManualAnd3gError also sets mobile mode and strips the login tab key from the view's bundle
 * before it branches. Several branches drop the auth cookie from the shared cookie store and clear
 * the previous mobile user held by ProductSwitcherHelper. loadViewData shows content and builds
 * the tab layout.
 */
package com.brasalio.sellanor.vf.login.view.common

import android.view.View

import com.brasalio.sellanor.R
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.model.error.BaseErrorModel
import com.brasalio.sellanor.business.service.common.logged_user.VfAccountType
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter
import com.brasalio.sellanor.utils.CookieStoreProvider
import com.brasalio.sellanor.utils.constants.ApplicationMode
import com.brasalio.sellanor.utils.constants.BundleConstants
import com.brasalio.sellanor.vf.login.view.mobile.VfSMSLoginFragment
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.vf.product_switcher.model.ProductSwitcherLoggedUserModel
import com.brasalio.sellanor.vf.product_switcher.utils.ProductSwitcherHelper
import com.brasalio.sellanor.view.core.BaseApplication

class LoginContainerPresenter : BaseScreenPresenter<VfLoginContainerFragment>() {
    override fun loadViewData() {
        view.showContent()
        view.setupTablayout()
    }

    fun handleDSLError(baseErrorModel: BaseErrorModel) {
        if (isViewAttached()) {
            view.hideCustomLoading()
            view.hideCustomWhiteLoading()
            val app = BaseApplication.getApplicationInstance()
            val resources = app.resources
            // Codes 118, 214, 219 and 400 get a dialog with the model's own text, and 2009 and
            // 2010 get the fixed-net dialogs. Any other code is rewritten to 216 with the blocking
            // onboarding message before the base handler sees it.
            when (baseErrorModel.errorType) {
                118,
                214,
                219,
                400 -> {
                    view.showContent()
                    // For this one server error text, the title and message are replaced with the
                    // missing-required-action strings before the fallbacks below apply.
                    if (baseErrorModel.serverErrorText == "/mint/rest/process/start/com.uxpsystems.mint.vodafone.process.frontend.validateEmail") {
                        baseErrorModel.errorTitle = resources.getString(R.string.vf_login_missing_required_action_error_title)
                        baseErrorModel.errorMessage = resources.getString(R.string.vf_login_missing_required_action_error_message)
                    }
                    // A null title becomes empty and a null message falls back to the
                    // unexpected-error string, so the dialog is never given a null message.
                    val errorTitle = baseErrorModel.errorTitle ?: ""
                    val errorMsg = baseErrorModel.errorMessage
                            ?: resources.getString(R.string.vf_error_unexpectederror)
                    view.showDialog(errorTitle, errorMsg, false, Runnable { if (view != null) view.showContent() })
                    // The auth cookie is removed once the dialog is shown, and a null store is
                    // skipped.
                    val baseCookieStore = CookieStoreProvider.getBaseCookieStore()
                    if (baseCookieStore != null) {
                        baseCookieStore.removeAuthCookie()
                    }
                }
                2009, 2010 -> {
                    view.showContent()
                    showFixedNetError(baseErrorModel.errorType)
                }
                else -> {
                    // Content is shown only when the error view is not already visible, so an
                    // error screen on display stays in place.
                    if (view.errorView.visibility != View.VISIBLE)
                        view.showContent()
                    baseErrorModel.errorType = 216
                    baseErrorModel.errorMessage = resources.getString(R.string.vf_onboarding_error_blocking)
                    super.handleError(baseErrorModel)
                }
            }
        }
    }

    fun handleManualAnd3gError(baseErrorModel: BaseErrorModel) {
        if (isViewAttached()) {
            view.hideCustomLoading()
            // Mobile mode is set for every error code, before the branch on errorType runs.
            VfLoggedUserManager.setApplicationMode(view.context, ApplicationMode.MOBILE_MODE)
            val data = view.bundleData
            val bundle = data
            if (bundle != null && bundle.containsKey(BundleConstants.KEY_LOGIN_TAB_ID))
                bundle!!.remove(BundleConstants.KEY_LOGIN_TAB_ID)
            when (baseErrorModel.errorType) {
                90 -> if (isViewAttached()) {
                    view.showContent()
                    super.handleError(baseErrorModel)
                }

                401->{
                    // The dismiss action shows content, then casts the view to VfSMSLoginFragment
                    // to clear the entered number.
                    view.showDialog(baseErrorModel.errorTitle, baseErrorModel.errorMessage, false, Runnable {
                            view.showContent()
                            val fragment : VfSMSLoginFragment = view as VfSMSLoginFragment
                            fragment.emptyMsisdn()
                        }
                    )
                }

                402 ->{
                    view.showContent()
                    super.handleError(baseErrorModel)
                }

                400 -> {
                    view.showContent()
                    // When the user came from the product switcher and a previous user is stored,
                    // the switcher flag is removed and the error goes to the base handler.
                    // Otherwise the input auth error pop-up is shown.
                    if (data != null && data!!.containsKey(BundleConstants.KEY_COME_FROM_PRODUCT_SWITCHER) && data!!.containsKey(BundleConstants.KEY_PREVIOUE_USER)) {
                        data!!.remove(BundleConstants.KEY_COME_FROM_PRODUCT_SWITCHER)
                        baseErrorModel.errorType = 400
                        super.handleError(baseErrorModel)
                    } else {
                        showErrorPopUp(baseErrorModel)
                    }
                    // Whichever path was taken above, the auth cookie and the stored previous
                    // mobile user are both cleared.
                    val baseCookieStore = CookieStoreProvider.getBaseCookieStore()
                    if (baseCookieStore != null) {
                        baseCookieStore.removeAuthCookie()
                    }
                    ProductSwitcherHelper.removePreviousMobileLoggedUser()
                }
                else -> {
                    // Content is shown here only when the fragment is not visible.
                    if (isViewAttached() && !view.isVisible)
                        view.showContent()
                    // For auth errors, the previous mobile user is dropped and the switcher flag
                    // removed before the base handler runs.
                    if (isAuthError(baseErrorModel)) {
                        ProductSwitcherHelper.removePreviousMobileLoggedUser()
                        if (data != null && data!!.containsKey(BundleConstants.KEY_COME_FROM_PRODUCT_SWITCHER)) {
                            data!!.remove(BundleConstants.KEY_COME_FROM_PRODUCT_SWITCHER)
                        }
                    }
                    super.handleError(baseErrorModel)
                }
            }
        }
    }

    /**
     * Picks the title and message strings for 2009 or 2010, and any other code gets empty strings.
     * The supplied action sets DSL mode and the fixedNet login method.
     */
    private fun showFixedNetError(errorType: Int) {
        var title: String
        var message: String
        when (errorType) {
            2009 -> {
                title = BaseApplication.getApplicationInstance().getString(R.string.vf_dsl_error_multiple_products_title)
                message = BaseApplication.getApplicationInstance().getString(R.string.vf_dsl_error_multiple_products_message)
            }
            2010 -> {
                title = BaseApplication.getApplicationInstance().getString(R.string.vf_dsl_error_no_products_title)
                message = BaseApplication.getApplicationInstance().getString(R.string.vf_dsl_error_no_products_message)
            }
            else -> {
                title = ""
                message = ""
            }
        }
        view.showDialog(title, message, true, BaseApplication.getApplicationInstance().getString(R.string.dialog_push_ok_button), Runnable {
            VfLoggedUserManager.setApplicationMode(BaseApplication.getApplicationInstance().context, ApplicationMode.DSL_MODE)
            VfLoggedUserManager.setLoginMethod(BaseApplication.getApplicationInstance().context, VfLoggedUserModel.loginMethod.fixedNet)
        }, null)
    }

    /**
     * Delegates to ProductSwitcherHelper for the MOBILE account type, and may return null.
     */
    fun retrievePreviousLoggedUserIfExist(): ProductSwitcherLoggedUserModel? {
        return ProductSwitcherHelper.retrievePreviousLoggedUserIfExist(VfAccountType.MOBILE)

    }

    /**
     * Codes 400, 1, 214, 215 and 103 count as auth errors. Because 400 has its own branch, only
     * the other four reach this check from handleManualAnd3gError.
     */
    private fun isAuthError(baseErrorModel: BaseErrorModel): Boolean {
        return when (baseErrorModel.errorType) {
            400,
            1,
            214,
            215,
            103 -> true
            else -> false

        }
    }

    /**
     * Replaces the message with the input auth error string, which is null when the view has no
     * context, and keeps the original title.
     */
    private fun showErrorPopUp(baseErrorModel: BaseErrorModel) {
        baseErrorModel.errorMessage = view.context?.getString(R.string.vf_login_input_Auth_error_message)
        view.showDialog(baseErrorModel.errorTitle, baseErrorModel.errorMessage, false, Runnable { view.showContent() })
    }
}
