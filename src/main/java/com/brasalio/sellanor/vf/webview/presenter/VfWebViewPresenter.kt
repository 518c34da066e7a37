/*
 * Renews the logged-in user's session while a web view screen is shown, then shows and reloads
 * that web view. Mobile users go through a session-renew service. DSL and cable users are logged
 * in again with an account-level user name and password read from secure preferences for their
 * online user ID. Both paths end in onSessionRenewed.
 */
package com.brasalio.sellanor.vf.webview.presenter

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoginServiceComponent
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfSessionRenewServiceComponent
import com.brasalio.sellanor.business.service.common.logged_user.VfAccountType
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter
import com.brasalio.sellanor.utils.storage.SecurePreferences
import com.brasalio.sellanor.vf.login.model.VfAccountLevelUserModel
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.vf.login.model.VfLoginServiceModel
import com.brasalio.sellanor.vf.webview.view.VfWebViewBaseFragment

class VfWebViewPresenter: BaseScreenPresenter<VfWebViewBaseFragment>() {

    override fun loadViewData() {
    }

    /**
     * Picks the renewal path from the type of the cached logged user. A user that is neither
     * mobile, DSL nor cable gets no renewal, and the web view is not reloaded.
     */
    fun startSessionRenewService(){
        val vfLoggedUserModel = VfLoggedUserModel.getInstance()
        when{
            VfLoggedUserModel.isMobileUser(vfLoggedUserModel) -> {
                val loginServiceComponent = DaggerVfSessionRenewServiceComponent.create()
                // Only onNext is overridden, so the content is shown and reloaded only when the
                // service emits a value.
                loginServiceComponent.sessionRenewService.subscribePresenterSubscriber(object : BasePresenterSubscriber<Boolean>(this){
                    override fun onNext(aBoolean: Boolean) {
                        onSessionRenewed()
                    }
                }, false) }
            VfLoggedUserModel.isDSLUser(vfLoggedUserModel) || VfLoggedUserModel.isCableUser(vfLoggedUserModel) -> {
                val alUserModel = vfLoggedUserModel as VfAccountLevelUserModel
                val onlineUserID= alUserModel.getonlineUserID()
                startLoginService(onlineUserID, "AccountLevelUserName", "AccountLevelPassword")
            }
        }
    }

    /**
     * Does nothing when no view is attached, since the preferences need its context. The account
     * identifier is passed to the secure store along with the store's name.
     */
    private fun startLoginService(accountIdentifier: String, keySecureUsername: String, keySecurePassword: String){
        view?.also {
            val preferences = SecurePreferences(it.context, "AccountLevelSecureDataPreferenceName", accountIdentifier, true)
            val password = preferences.getString(keySecurePassword)
            val userName = preferences.getString(keySecureUsername)

            // Login is silently skipped unless both stored values are present.
            if (password != null && userName != null)
                startFixednetLoginService(userName, password)
        }
    }

    private fun startFixednetLoginService(userName: String, password: String){
        // The login service gets these values by position, so keep this order: user name, flag,
        // password, account type, then two flags.
        val parameters = ArrayList<String?>()
        parameters.add(userName)
        parameters.add(false.toString())
        parameters.add(password)
        parameters.add(VfAccountType.ACCOUNT_LEVEL.toString())
        parameters.add(true.toString())
        parameters.add(true.toString())

        val subscriber = object : BasePresenterSubscriber<VfLoginServiceModel>(this) {
            override fun onNext(loginServiceModel: VfLoginServiceModel) {
                onSessionRenewed()
            }
        }
        val loginServiceComponent = DaggerVfLoginServiceComponent.create()
        loginServiceComponent.loginService.subscribePresenterSubscriber(subscriber, parameters)
    }

    /**
     * Shared success step for both renewal paths. Each view call is skipped if the view has gone.
     */
    private fun onSessionRenewed(){
        view?.showContent()
        view?.reloadWebView()
    }

}
