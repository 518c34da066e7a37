/*
 * Lets the user switch between accounts that were logged in before, where a mobile account and a
 * DSL or cable account can each be kept. startService reports the stored earlier accounts after
 * dropping one entry of the current user's product family. handleProductSwitcherItemClicked runs a
 * fixed sequence: set the application mode, save a snapshot of the current user with its auth
 * cookie, wipe the session, rebuild a minimal user model and cookie for the chosen account, then
 * open the load screen. Every step reads and rewrites the same identifier-keyed map through
 * ProductSwitcherHelper, and isLastLoggedUser marks the newest snapshot.
 */
package com.brasalio.sellanor.vf.product_switcher.service

import android.os.Bundle
import android.preference.PreferenceManager
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserService
import com.brasalio.sellanor.business.service.core.BaseService
import com.brasalio.sellanor.mvf.home.api_model.dsl.AccountLevelUserDataModel
import com.brasalio.sellanor.mvf.home.api_model.dsl.OnlineUser
import com.brasalio.sellanor.mvf.home.api_model.dsl.UserAccountVBO
import com.brasalio.sellanor.network.MCareRequestManager
import com.brasalio.sellanor.utils.runOnIoThread
import com.brasalio.sellanor.utils.CookieStoreProvider
import com.brasalio.sellanor.utils.constants.ApplicationMode
import com.brasalio.sellanor.utils.constants.BundleConstants
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager
import com.brasalio.sellanor.utils.ixnebex.IxneBexManager
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager
import com.brasalio.sellanor.utils.storage.BaseCookieStore
import com.brasalio.sellanor.utils.storage.BaseDataBaseManager
import com.brasalio.sellanor.utils.storage.SecurePreferences
import com.brasalio.sellanor.room_db.MVFDatabase
import com.brasalio.sellanor.vf.fcAPI.VfIdentifyUserService
import com.brasalio.sellanor.vf.login.model.DSLUserModel
import com.brasalio.sellanor.vf.login.model.VfAccountLevelUserModel
import com.brasalio.sellanor.vf.login.model.VfCableUserModel
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel
import com.brasalio.sellanor.vf.product_switcher.model.ProductSwitcherLoggedUserModel
import com.brasalio.sellanor.vf.product_switcher.utils.ProductSwitcherHelper
import com.brasalio.sellanor.vf.settings.model.VfAppSetting
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment
import com.brasalio.sellanor.view.core.BaseActivity
import com.brasalio.sellanor.view.core.BaseApplication
import com.brasalio.sellanor.view.custom.view.mvf.roaming.MvfHomeBannerView
import javax.inject.Inject

/**
 * Results go out through BaseService's onSuccess as a list of stored account snapshots.
 */
class ProductSwitcherService @Inject constructor() : BaseService<List<ProductSwitcherLoggedUserModel>>() {

    /**
     * Resolved once when the service is built; it is later used both to remove the current auth
     * cookie and to write the switched account's cookies.
     */
    private var cookieStore: BaseCookieStore? = CookieStoreProvider.getBaseCookieStore()

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        // The list is built and delivered in the same call, with no network request.
        onSuccess(previousLoggedUsers)
    }

    /**
     * The getter has a side effect: it prunes and rewrites the stored map before reading it again,
     * so the returned list already lacks the pruned entry. A null or empty map gives an empty
     * list.
     */
    private val previousLoggedUsers: ArrayList<ProductSwitcherLoggedUserModel>
        get() {
            removePreviousUserOfSameType()
            val previousUserMap: HashMap<String, ProductSwitcherLoggedUserModel>? = ProductSwitcherHelper.readPreviousLoggedUsersFromSharedPreference()
            val previousLoggedUsers = ArrayList<ProductSwitcherLoggedUserModel>()
            if (previousUserMap != null && previousUserMap.isNotEmpty()) {
                previousLoggedUsers.addAll(previousUserMap.values)
            }
            return previousLoggedUsers
        }

    /**
     * Removes at most one entry. A mobile user removes the first MOBILE entry in the map's
     * iteration order; any other user type removes the first DSL or CABLE entry.
     */
    private fun removePreviousUserOfSameType() {
        val previousUserMap: HashMap<String, ProductSwitcherLoggedUserModel>? = ProductSwitcherHelper.readPreviousLoggedUsersFromSharedPreference()
        if (previousUserMap != null && previousUserMap.isNotEmpty()) {
            for ((key, value) in previousUserMap.entries) {
                if (VfLoggedUserModel.isMobileUser(VfLoggedUserModel.getInstance())) {
                    if (value.accounType == "MOBILE") {
                        previousUserMap.remove(key)
                        // Leaving the loop right after the removal matters, because advancing a
                        // HashMap entry iterator after a direct remove throws
                        // ConcurrentModificationException.
                        break
                    }
                } else {
                    if (value.accounType == "DSL" || value.accounType == "CABLE") {
                        previousUserMap.remove(key)
                        break
                    }
                }
            }
            // The map is written back even when nothing was removed.
            previousUserMap.let {
                ProductSwitcherHelper.insertLoggedUserToSharedPreference(previousUserMap)
            }
        }
    }

    /**
     * Order matters. The snapshot must be taken before clearLoggedUserData, which clears the
     * logged user model and the auth cookie that getCurrentLoggedUser reads. The switched user
     * must be set up after the clear, or the clear would erase it.
     */
    fun handleProductSwitcherItemClicked(identifier: String, accountType: String) {
        setApplicationMode(accountType)
        saveCurrentLoggedUserInSharedPreference(getCurrentLoggedUser())
        clearLoggedUserData()
        getSwitchedUserModel(identifier, accountType)
        navigateToLoadFragment()

        // When usage-access permission is required, IxneBex consent and enabling are turned off
        // and all measurement is stopped.
        if (IxneBexManager.isUsageAccessPermissionRequired(context)) {
            VfAppSetting.getAppSetting().consentIxneBex = false
            VfAppSetting.getAppSetting().enableNetPreform = false
            IxneBexManager.stopAll()
        }

    }

    private fun setApplicationMode(accountType: String) {
        // Any value other than "MOBILE", including "CABLE" or an unknown string, selects DSL_MODE.
        val mode = if (accountType == "MOBILE") {
            ApplicationMode.MOBILE_MODE
        } else {
            ApplicationMode.DSL_MODE
        }
        VfLoggedUserManager.setApplicationMode(context, mode)
    }

    private fun getCurrentLoggedUser(): ProductSwitcherLoggedUserModel? {
        val loggedUserModel = VfLoggedUserModel.getInstance()
        val authCookieMap = getAuthCookieMap(loggedUserModel)
        // A missing "LoggedUserType" entry is stored in the snapshot as an empty string.
        val loggedUserType = sharedPreferencesManager.getString("LoggedUserType") ?: ""
        // Only the three listed model types produce a snapshot. Any other type gives null, which
        // makes saveCurrentLoggedUserInSharedPreference do nothing.
        return when (loggedUserModel) {
            is VfMobileUserModel -> {
                // The formatted MSISDN is both the map key and the label, so it has to match the
                // identifier passed back when this item is clicked.
                ProductSwitcherLoggedUserModel(
                    identifier = loggedUserModel.getFormattedMsisdn(),
                    accounType = "MOBILE",
                    accountDisplayName = loggedUserModel.getFormattedMsisdn(),
                    isLastLoggedUser = true,
                    loggedUserType = loggedUserType,
                    authCookieMap = authCookieMap
                )
            }
            is DSLUserModel -> {
                ProductSwitcherLoggedUserModel(
                    identifier = loggedUserModel.acn,
                    accounType = "DSL",
                    accountDisplayName = loggedUserModel.acn,
                    onlineUserID = loggedUserModel.getonlineUserID(),
                    isLastLoggedUser = true,
                    loggedUserType = loggedUserType,
                    authCookieMap = authCookieMap
                )
            }
            is VfCableUserModel -> {
                // The label is the first subscription of the first cable account. It is null when
                // either collection is null.
                val displayName = loggedUserModel.userCableAccounts?.get(0)?.subscription?.get(0)?.displayName
                ProductSwitcherLoggedUserModel(
                    identifier = loggedUserModel.accountId,
                    accounType = "CABLE",
                    accountDisplayName = displayName,
                    onlineUserID = loggedUserModel.getonlineUserID(),
                    isLastLoggedUser = true,
                    loggedUserType = loggedUserType,
                    authCookieMap = authCookieMap
                )
            }
            else -> null
        }
    }

    /**
     * Clearing isLastLoggedUser on the older entries only reaches storage if the map is written at
     * the end. An early return leaves the stored flags as they were.
     */
    private fun saveCurrentLoggedUserInSharedPreference(currentUser: ProductSwitcherLoggedUserModel?) {
        if (currentUser == null) return
        var previousUserMap: HashMap<String, ProductSwitcherLoggedUserModel>? = ProductSwitcherHelper.readPreviousLoggedUsersFromSharedPreference()
        if (previousUserMap == null) previousUserMap = HashMap()
        for (userModel in previousUserMap.values) {
            userModel.isLastLoggedUser = false
        }

        val loggedUserModel = VfLoggedUserModel.getInstance()
        // DSL and cable snapshots are kept only when account-level credentials are stored; mobile
        // snapshots are always kept.
        if (VfLoggedUserModel.isDSLUser(loggedUserModel) || VfLoggedUserModel.isCableUser(loggedUserModel)) {
            if (!isAccountLevelUserCredentialsExist()) return
        }
        // An existing snapshot with the same identifier is replaced, so each identifier appears
        // once.
        previousUserMap[currentUser.identifier] = currentUser
        ProductSwitcherHelper.insertLoggedUserToSharedPreference(previousUserMap)
    }

    /**
     * The secure store is scoped by the current user's online user id. The result is true when
     * either the password or the user name is non-empty; for example, an empty password with user
     * name "x" gives true.
     */
    private fun isAccountLevelUserCredentialsExist(): Boolean {
        val context = BaseApplication.getApplicationInstance().context
        val loggedUserModel = VfLoggedUserModel.getInstance()
        val onlineUserId = (loggedUserModel as VfAccountLevelUserModel).getonlineUserID()
        val accountLevelPreferences = SecurePreferences(context, "AccountLevelSecureDataPreferenceName", onlineUserId, true)
        val password = accountLevelPreferences.getString("AccountLevelPassword")
        val userName = accountLevelPreferences.getString("AccountLevelUserName")

        return if (password != null && password.isNotEmpty() || userName != null && userName.isNotEmpty()) {
            true
        } else {
            false
        }
    }

    private fun clearLoggedUserData() {
        // The offers table is cleared on an IO thread, so this delete can finish after the rest of
        // the clear and after the new user has been set up.
        runOnIoThread {
            val context = BaseApplication.getApplicationInstance().context
            val aDataBase = MVFDatabase.getDatabase(context)
            aDataBase!!.vfBoxModelDao().deleteVfMBoxOffers()
        }
        requestManager.clearFailedRequestsQueue()
        if (sharedPreferencesManager.contains("LoggedUserType")) {
            // The secure store is opened for the account derived from the stored user type before
            // "loggedUser" is removed, so the removal applies to that account's data. The type
            // entry is removed afterwards because the lookup needs it.
            securePreferences.start(VfLoggedUserManager.getAccountId(sharedPreferencesManager.getString("LoggedUserType")))
            securePreferences.removeValue("loggedUser")
            sharedPreferencesManager.removeEntry("LoggedUserType")
        }
        if (sharedPreferencesManager.contains("LoggedState")) {
            sharedPreferencesManager.removeEntry("LoggedState")
        }
        if (sharedPreferencesManager.contains("umdid")) {
            sharedPreferencesManager.removeEntry("umdid")
        }
        if (sharedPreferencesManager.contains("SUPER_HERO_SERVICE_KEY")) {
            sharedPreferencesManager.removeEntry("SUPER_HERO_SERVICE_KEY")
        }
        if (sharedPreferencesManager.contains("IS_USER_ON_BOARDED")) {
            sharedPreferencesManager.removeEntry("IS_USER_ON_BOARDED")
        }
        if (sharedPreferencesManager.contains("IS_USER_TAKE_SUPER_HERO_ACTION")) {
            sharedPreferencesManager.removeEntry("IS_USER_TAKE_SUPER_HERO_ACTION")
        }
        if (sharedPreferencesManager.contains("on_boarding_current_state")) {
            sharedPreferencesManager.removeEntry("on_boarding_current_state")
        }
        // The statements below reset in-memory singletons, caches, push inbox, menu badges, the
        // auth cookie and the database, so no data from the previous account survives the switch.
        MvfHomeBannerView.resetHomeBanner()
        VfIdentifyUserService.mboxParamsModel = null
        VfLoggedUserService.vfAppSessionModel = null
        baseCacheManager.clearCache()

        VfPushNotificationManager.getInstance().clearInbox()
        VfPushNotificationManager.getInstance().clear()


        VfPhoneMainFragment.menuBadgeItems = null
        VfBadgedItemsModel.getInstance().clearBadgedItems()
        VfLoggedUserModel.clear()
        cookieStore!!.removeAuthCookie()
        BaseDataBaseManager.deleteDataBase()
        MCareRequestManager.getInstance(BaseApplication.getApplicationInstance().context)!!.clearCache()
        // Once the conditional removals are done, the two onboarding flags are written back as
        // false. After a switch these keys therefore exist with false instead of being absent.
        sharedPreferencesManager.removeEntry("SUPER_HERO_SERVICE_KEY")
        sharedPreferencesManager.saveBoolean("IS_USER_ON_BOARDED", false)
        sharedPreferencesManager.saveBoolean("IS_USER_TAKE_SUPER_HERO_ACTION", false)

    }

    /**
     * Every entry is checked, with no early exit. Each entry that matches both type and identifier
     * becomes the logged user, so if several match, the last in iteration order wins. With no
     * match, the cleared user stays and the cookie map stays empty.
     */
    private fun getSwitchedUserModel(identifier: String, accountType: String): VfLoggedUserModel {
        val previousUserMap = ProductSwitcherHelper.readPreviousLoggedUsersFromSharedPreference()
        var switchedUserAuthCookieMap: HashMap<String, HashSet<String>> = HashMap()

        if (previousUserMap != null && previousUserMap.isNotEmpty()) {
            for ((_, value) in previousUserMap.entries) {
                val selectedUserModel = value
                if (selectedUserModel.accounType == accountType && selectedUserModel.identifier == identifier) {
                    switchedUserAuthCookieMap = selectedUserModel.authCookieMap
                    // This placeholder is replaced in both known branches. For any other account
                    // type, the plain model is saved without calling setLoggedUser.
                    var loggedUserModel = VfLoggedUserModel()
                    when (accountType) {
                        "MOBILE" -> {
                            loggedUserModel = VfMobileUserModel()
                            VfLoggedUserModel.setLoggedUser(loggedUserModel)
                            ProductSwitcherHelper.saveLoggedUserTypeToSharedPreference("MOBILE")
                        }
                        "DSL", "CABLE" -> {
                            // DSL and cable accounts are both restored as an account-level model
                            // that holds only the stored online user id; the rest is loaded on the
                            // load screen.
                            loggedUserModel = setOnlineUserID(selectedUserModel.onlineUserID, VfAccountLevelUserModel())
                            VfLoggedUserModel.setLoggedUser(loggedUserModel)
                            ProductSwitcherHelper.saveLoggedUserTypeToSharedPreference("ACCOUNT_LEVEL")
                        }
                    }
                    ProductSwitcherHelper.saveLoggedUserToSharedPreference(loggedUserModel)
                }
            }
            // This runs only when the stored map is non-empty, and it uses the model that
            // VfLoggedUserModel currently holds.
            saveAuthCookie(VfLoggedUserModel.getInstance(), switchedUserAuthCookieMap)
        }
        return VfLoggedUserModel.getInstance()
    }

    /**
     * Builds the nested chain OnlineUser, then UserAccountVBO, then AccountLevelUserDataModel, so
     * the account-level model carries the id inside its user data.
     */
    private fun setOnlineUserID(onLineUserId: String?, accountLevelUserModel: VfAccountLevelUserModel): VfAccountLevelUserModel {
        val onlineUser = OnlineUser()
        onlineUser.setOnlineUserID(onLineUserId)
        val userAccountVBO = UserAccountVBO()
        userAccountVBO.setOnlineUser(onlineUser)
        val userDataModel = AccountLevelUserDataModel()
        userDataModel.setUserAccountVBO(userAccountVBO)
        accountLevelUserModel.setUserData(userDataModel)
        return accountLevelUserModel
    }

    private fun saveAuthCookie(loggedUserModel: VfLoggedUserModel, authCookieMap: HashMap<String, HashSet<String>>?) {
        // The preference key depends on the type of the restored model: a mobile user gets
        // "VFMintSsoToken", and every other type gets "VFMintSessionId".
        val authCookieKey = if (loggedUserModel is VfMobileUserModel) "VFMintSsoToken" else "VFMintSessionId"
        if (authCookieMap != null && authCookieMap.isNotEmpty()) {
            // Only the first map entry and the first cookie in its set are used. getAuthCookieMap
            // keeps at most one cookie per preference key, so a map with a single key is restored
            // in full.
            val entry: Map.Entry<String, HashSet<String>> = authCookieMap.entries.iterator().next()
            cookieStore!!.setCookiesInPreferences(entry.key, entry.value)
            sharedPreferencesManager.saveString(authCookieKey, entry.value.iterator().next())
        }
    }

    private fun navigateToLoadFragment() {
        VfLoggedUserManager.setLoginOriginTrack("switch login")
        val bundle = Bundle()
        // The constant is used as both the key and the value.
        bundle.putString(BundleConstants.KEY_COME_FROM_PRODUCT_SWITCHER, BundleConstants.KEY_COME_FROM_PRODUCT_SWITCHER)
        // Both flags are set before navigating so the load screen can read them when it starts.
        // Nothing in this service resets the companion flag.
        isComingFromProductSwitcherService = true
        BaseActivity.navigateDirectToHomeScreen = true
        BaseNavigationManager.getInstance().navigateToVfLoadFragment(bundle)
    }

    // Collects, per stored cookie preference, only the auth cookie matching the logged user's type
    private fun getAuthCookieMap(loggedUser: VfLoggedUserModel): HashMap<String, HashSet<String>> {
        val cookieMap = HashMap<String, HashSet<String>>()

        // Cookies are read from the default SharedPreferences, not through
        // sharedPreferencesManager.
        val allPrefs = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getApplicationInstance().context).all

        for (key in allPrefs.keys) {
            if (key.startsWith("PREF_COOKIES")) {
                val cookieSet = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getApplicationInstance().context)
                    .getStringSet(key, HashSet()) as HashSet<String>

                val filteredSet = HashSet<String>()
                // Cookies are matched by substring. For example, a DSL user's set {"a=1",
                // "mint-session-id=abc"} becomes {"mint-session-id=abc"}.
                val authCookieKey = if (VfLoggedUserModel.isMobileUser(loggedUser)) "mint-sso-token" else "mint-session-id"
                for (cookie in cookieSet) {
                    if (cookie.contains(authCookieKey)) {
                        filteredSet.add(cookie)
                        // Stopping at the first match keeps at most one cookie per preference key.
                        break
                    }
                }
                // Preference keys with no matching cookie are left out, so the map can be empty.
                if (!filteredSet.isEmpty()) {
                    cookieMap[key] = filteredSet
                }
            }
        }
        return cookieMap
    }

    companion object {
        /**
         * A process-wide flag that navigateToLoadFragment sets to true when a switch starts.
         */
        var isComingFromProductSwitcherService = false
    }

}
