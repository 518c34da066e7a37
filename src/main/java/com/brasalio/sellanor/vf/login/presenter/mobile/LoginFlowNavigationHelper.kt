/*
 * Decides after login whether to open the main phone screen or the permissions screen. A saved
 * onboarding flag or the logged user's onboarding state goes straight to the main screen.
 * Otherwise the marketing and BEW permission counts, a location permission check and IxneBex
 * consent together decide, and the saved flag is set to true when the permission screen is
 * skipped. Every path that does not reach the main screen ends in goToPermissionFragment.
 */
package com.brasalio.sellanor.vf.login.presenter.mobile

import android.Manifest
import android.os.Bundle

import com.brasalio.sellanor.utils.constants.BundleConstants
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager
import com.brasalio.sellanor.utils.ixnebex.IxneBexManager
import com.brasalio.sellanor.vf.load.services.VfPermissionsRequestService
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.vf.onboard.model.VfPermissionServiceModel
import com.brasalio.sellanor.vf.onboard.presenter.VfPermissionsPresenter
import com.brasalio.sellanor.vf.product_switcher.service.ProductSwitcherService
import com.brasalio.sellanor.vf.settings.model.VfAppSetting
import com.brasalio.sellanor.view.core.BaseApplication
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.core.permission.PermissionGroup
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager

fun handleNavigateToHomeScreenOrPermissionScreen(vfPermissionServiceModel: VfPermissionServiceModel?, bundle: Bundle, view: BaseScreenFragment<*>?) {
    // Either source is enough, and the null-safe chain treats a missing logged user or a null flag
    // as not onboarded.
    val isUserOnBoarded = SharedPreferencesManager(BaseApplication.getApplicationInstance()).getBoolean("IS_USER_ON_BOARDED", false)
            || VfLoggedUserModel.getInstance()?.isUserOnBoarded?:false

    if (isUserOnBoarded)
        BaseNavigationManager.getInstance().navigateToVfPhoneMainFragment(bundle)
    else {
        val locationPermissionGroup = PermissionGroup()
        locationPermissionGroup.id = "PERMISSION_GROUP_LOCATION_WITHOUT_BG"
        locationPermissionGroup.permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val vfPermissionsPresenter = VfPermissionsPresenter()
        val vfPermissionsRequestService = VfPermissionsRequestService()
        // Without permission models, a view or its activity there is nothing to check, so the
        // permission screen is shown.
        if (vfPermissionServiceModel != null && vfPermissionServiceModel.vfPermissionsModels != null && view != null && view.baseActivity != null) {
            // This runs before consentIxneBex is read, so needing usage access turns consent
            // off here and forces the permission screen below.
            stopIxneBex(view)
            // For example, one marketing and one BEW permission both pass the below-two test,
            // while two of either fails it and leads to the permission screen.
            val isMarkettingSmaller = vfPermissionsPresenter.getMarkettingPermissionList(
                vfPermissionServiceModel.vfPermissionsModels).size < 2
            val isBEWSmaller = vfPermissionsPresenter.getBEWPermissionList(
                vfPermissionServiceModel.vfPermissionsModels).size < 2
            val appSetting = VfAppSetting.getAppSetting()
            val consentIxneBex = appSetting.consentIxneBex
            // A true result from this check on the location group without background sends the
            // user to the permission screen.
            val locationPermissionCheck = vfPermissionsRequestService.createPermissionRequest(view.baseActivity,"PERMISSION_GROUP_LOCATION_WITHOUT_BG",null,null).check()

            // The permission screen is skipped only when there are fewer than two marketing and
            // fewer than two BEW permissions, the location check returns false and IxneBex
            // consent is on. Saving the flag lets later calls skip straight to the main screen.
            if (isMarkettingSmaller && isBEWSmaller && !locationPermissionCheck && consentIxneBex) {
                SharedPreferencesManager(BaseApplication.getApplicationInstance()).saveBoolean("IS_USER_ON_BOARDED", true)
                // The bundle key and the service's static flag are cleared together, so both say
                // the same thing before navigating.
                if (bundle.containsKey(BundleConstants.KEY_COME_FROM_PRODUCT_SWITCHER)) {
                    bundle.remove(BundleConstants.KEY_COME_FROM_PRODUCT_SWITCHER)
                    ProductSwitcherService.isComingFromProductSwitcherService = false
                }

                BaseNavigationManager.getInstance().navigateToVfPhoneMainFragment(bundle)
            } else
                goToPermissionFragment(bundle,view)
        } else
            goToPermissionFragment(bundle,view)
    }
}

private fun stopIxneBex(view: BaseScreenFragment<*>) {
    // Consent and net-perform are turned off and all IxneBex work is stopped only when usage
    // access is still required.
    if (IxneBexManager.isUsageAccessPermissionRequired(view.context)) {
        val vfAppSettings = VfAppSetting.getAppSetting()
        vfAppSettings.consentIxneBex = false
        val vfAppSettings2 = VfAppSetting.getAppSetting()
        vfAppSettings2.enableNetPreform = false
        IxneBexManager.stopAll()
    }
}

private fun goToPermissionFragment(bundle: Bundle, view: BaseScreenFragment<*>?) {
    // With a null view the content step is skipped, but navigation still happens.
    view?.showContent()
    BaseNavigationManager.getInstance().navigateToVfPermissionsFragment(bundle)
}
