/*
 * Builds the list of permission entries shown during onboarding and delivers it through onSuccess.
 * Starting the service subscribes to the config service. Once the master config arrives, mobile
 * users also trigger the BEW permissions check, while other users go straight to list building
 * with no BEW data. Both outcomes of the BEW check end in handlingPermissionsList, so an error
 * still yields a list, only without BEW entries. The single vfPermissionServiceModel field holds
 * the list, and it also collects the BEW flags and versions set while the list is built.
 */
package com.brasalio.sellanor.vf.onboard.service

import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.model.api.config.VfAppContentConfigModel
import com.brasalio.sellanor.business.service.common.config.VfConfigService
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.marketingpermissionlogic.MarketingPermissionSharedLogic
import com.brasalio.sellanor.utils.StringUtils
import com.brasalio.sellanor.vf.bew.model.BewReferenceItem
import com.brasalio.sellanor.vf.bew.model.BewTermsItem
import com.brasalio.sellanor.vf.bew.model.VfCheckBEWPermissionsServiceModel
import com.brasalio.sellanor.vf.bew.service.VfCheckBEWPermissionsService
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.vf.onboard.BewSpannableHtmlHandler
import com.brasalio.sellanor.vf.onboard.model.InfoPermissionType
import com.brasalio.sellanor.vf.onboard.model.PermissionType
import com.brasalio.sellanor.vf.onboard.model.VfPermissionServiceModel
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsModel
import com.brasalio.sellanor.vf.onboard.model.VfSettingsModel
import com.brasalio.sellanor.vf.settings.model.VfAppSetting

import javax.inject.Inject

class VfPermissionsGetService @Inject constructor() :
    NilBaseService<VfPermissionServiceModel>() {

    @Inject
    lateinit var masterConfigModelObservable: VfConfigService
    @Inject
    lateinit var vfCheckBEWPermissionsService: VfCheckBEWPermissionsService

    /**
     * Shared result object. handlingPermissionsList replaces its list on each run, but this class
     * only ever sets flags such as isShouldShowAdv to true, so values from an earlier run on this
     * instance stay in place.
     */
    private val vfPermissionServiceModel = VfPermissionServiceModel()

    /**
     * Runs the base start logic first, then begins the config-to-permissions chain. The result is
     * delivered through onSuccess, not returned from this call.
     */
    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        callCMSService()
    }

    private fun callCMSService() {
        val vfMasterConfigModelBaseServiceSubscriber: BaseServiceSubscriber<VfMasterConfigModel> = object : BaseServiceSubscriber<VfMasterConfigModel>(this) {

            override fun onNext(masterConfigModel: VfMasterConfigModel) {
                // Only mobile users go through the BEW check. For everyone else the BEW data is
                // passed as null, so no BEW entries are built and isBewServiceFailed is left
                // untouched.
                if (VfLoggedUserModel.isMobileUser(VfLoggedUserModel.getInstance())) {
                    callTermsAndConditionsService(masterConfigModel)
                } else {
                    handlingPermissionsList(masterConfigModel, null)
                }
            }
        }
        addChild(masterConfigModelObservable)
        masterConfigModelObservable.subscribePresenterSubscriber(vfMasterConfigModelBaseServiceSubscriber, true)
    }

    private fun callTermsAndConditionsService(vfMasterConfigModel: VfMasterConfigModel) {
        val bewPermissionsModelBaseServiceSubscriber: BaseServiceSubscriber<VfCheckBEWPermissionsServiceModel> = object : BaseServiceSubscriber<VfCheckBEWPermissionsServiceModel>(this) {

            override fun onNext(vfCheckBEWPermissionsServiceModel: VfCheckBEWPermissionsServiceModel) {
                handlingPermissionsList(vfMasterConfigModel, vfCheckBEWPermissionsServiceModel)
            }

            // A failed BEW call is treated like missing data. The list is still built, and
            // handlingPermissionsList then marks isBewServiceFailed for the mobile user.
            override fun _onError(error: Throwable) {
                handlingPermissionsList(vfMasterConfigModel, null)
            }
        }
        addChild(vfCheckBEWPermissionsService)
        vfCheckBEWPermissionsService.subscribePresenterSubscriber(bewPermissionsModelBaseServiceSubscriber)

    }


    /**
     * Rebuilds the list from an empty ArrayList on each call and hands the shared model to
     * onSuccess. It is public, so other callers can rebuild the list with their own config and BEW
     * data.
     */
    fun handlingPermissionsList(vfMasterConfigModel: VfMasterConfigModel?, bewPermissionsModel: VfCheckBEWPermissionsServiceModel?) {
        vfPermissionServiceModel.vfPermissionsModels = getPermissionsList(ArrayList(), FCAPIPermissionsModel, vfMasterConfigModel, bewPermissionsModel)

        // The failure flag is written only for mobile users, since only they request BEW data. For
        // other users it keeps whatever value it had.
        if (VfLoggedUserModel.isMobileUser(VfLoggedUserModel.getInstance())) {
            vfPermissionServiceModel.isBewServiceFailed = bewPermissionsModel == null
        }
        onSuccess(vfPermissionServiceModel)
    }

    private fun addBewModelList(vfPermissionsModels: ArrayList<VfPermissionsModel>, masterConfig: VfMasterConfigModel?, bewPermissionsModel: VfCheckBEWPermissionsServiceModel?) {
        val permissionsList: ArrayList<BewReferenceItem>?
        val permissionBEWReferenceDetails: ArrayList<BewTermsItem>?
        var showBewAdv = false
        var showBewDev = false
        val customerPartyVBOList = bewPermissionsModel?.customerPartyVBO
        val customerPartyVBO = customerPartyVBOList?.firstOrNull()
        val marketingPreferences = customerPartyVBO?.marketingPreferences
        // BEW handling needs every level to be present: the model, its customerPartyVBO list, a
        // first element and that element's marketingPreferences. If any of them is missing the
        // flag falls back to false and nothing is added.
        val isShowBEW = if (bewPermissionsModel == null || customerPartyVBOList == null || customerPartyVBO == null || marketingPreferences == null) {
            false
        } else marketingPreferences.isShowBEW

        if (isShowBEW && bewPermissionsModel != null) {
            val customerVBOList = bewPermissionsModel.customerPartyVBO
            // get(0) cannot throw here, because isShowBEW is only true when firstOrNull found an
            // element.
            val customerVBO = customerVBOList?.get(0)
            val marketingPreferenceModel = customerVBO?.marketingPreferences
            if (marketingPreferenceModel != null) {
                // The local permissionsList holds the preferences' permissionBEWReferenceDetails
                // and is iterated for ADV and DEV. The local permissionBEWReferenceDetails holds
                // the preferences' permissionsList and is used only for version lookups.
                permissionsList = marketingPreferenceModel.permissionBEWReferenceDetails
                permissionBEWReferenceDetails = marketingPreferenceModel.permissionsList
            } else {
                return
            }
            vfPermissionServiceModel.originalAdv = marketingPreferenceModel.isOriginalAdv
            vfPermissionServiceModel.originalDev = marketingPreferenceModel.isOriginalDev
            if (!permissionsList.isNullOrEmpty()) {
                for (bewReferenceItem in permissionsList) {
                    // The version is recorded for an ADV item even when isShowBewAdv is false;
                    // only the show flags depend on that setting. Matching here is case-sensitive,
                    // unlike the content-file pass.
                    if (bewReferenceItem.permissionId == "ADV") {
                        if (marketingPreferenceModel.isShowBewAdv) {
                            vfPermissionServiceModel.isShouldShowAdv = true
                            showBewAdv = true
                        }
                        vfPermissionServiceModel.advVerison = getBewVersion(permissionBEWReferenceDetails ?: ArrayList(),
                            bewReferenceItem.permissionId)
                    }
                    if (bewReferenceItem.permissionId == "DEV") {
                        if (marketingPreferenceModel.isShowBewDev) {
                            vfPermissionServiceModel.isShouldShowDev = true
                            showBewDev = true
                        }
                        vfPermissionServiceModel.devVersion = getBewVersion(permissionBEWReferenceDetails ?: ArrayList(),
                            bewReferenceItem.permissionId)
                    }
                }
            }
            // The show flags gathered above decide whether ADV and DEV entries from the content
            // file are added later.
            if (masterConfig != null) {
                addBewPermissionListFromContentJsonFile(permissionBEWReferenceDetails ?: ArrayList(), vfPermissionsModels, masterConfig, showBewAdv, showBewDev)
            }
        }
    }

    /**
     * Returns the bewVersion of the first item whose permissionId matches, or 0 when none does.
     * For example, items (ADV, 3) and (DEV, 5) give 5 for DEV and 0 for any other id.
     */
    private fun getBewVersion(permissionList: ArrayList<BewTermsItem>,
                              permissionId: String): Int {
        for (permissionItem in permissionList) {
            if (permissionItem.permissionId.equals(permissionId))
                return permissionItem.bewVersion
        }
        return 0
    }

    private fun getPermissionsList(vfPermissionsModels: ArrayList<VfPermissionsModel>, fcapiPermissionsModel: VfSettingsModel?, vfMasterConfigModel: VfMasterConfigModel?, bewPermissionsModel: VfCheckBEWPermissionsServiceModel?): ArrayList<VfPermissionsModel> {
        // BEW entries go first, and only when BEW data exists. That pass also sets the flags on
        // vfPermissionServiceModel before the model is handed to the shared marketing logic below,
        // followed by the ixneBex entry and then the marketing permissions.
        if (bewPermissionsModel != null)
            addBewModelList(vfPermissionsModels, vfMasterConfigModel, bewPermissionsModel)
        addIxneBexPermission(vfPermissionsModels, vfMasterConfigModel)
        vfPermissionsModels.addAll(
            MarketingPermissionSharedLogic.addMarketingPermissionToPermissionList(fcapiPermissionsModel, vfMasterConfigModel, vfPermissionServiceModel, true)
            )
        return vfPermissionsModels
    }

    private fun addIxneBexPermission(vfPermissionsModels: ArrayList<VfPermissionsModel>, masterConfig: VfMasterConfigModel?) {
        val vfAppSetting = VfAppSetting.getAppSetting()
        // The ixneBex entry is added unless enableNetPreform is explicitly true. A missing app
        // setting and a null flag both count as disabled.
        if (vfAppSetting == null || vfAppSetting.enableNetPreform == null || !vfAppSetting.enableNetPreform!!) {
            val headline = StringUtils.getStringFromCMSAsIsWithoutConvertItToHtml(
                "vf_ixnebex_terms_headline",
                masterConfig
            )
            // The first text joins part1 and the personal data description with a newline, while
            // the body text repeats that description alone.
            val firstText = StringUtils.getStringFromCMSAsIsWithoutConvertItToHtml(
                "vf_ixnebex_terms_desc_part1",
                masterConfig
            ) + "\n" + StringUtils.getStringFromCMSAsIsWithoutConvertItToHtml(
                "vf_info_network_and_service_settings_personal_data_description",
                masterConfig
            )
            val bodyText = StringUtils.getStringFromCMSAsIsWithoutConvertItToHtml(
                "vf_info_network_and_service_settings_personal_data_description",
                masterConfig
            )

            // Consent comes from the app setting and is null when no setting exists.
            vfPermissionsModels.add(VfPermissionsModel(
                headline,
                firstText,
                null,
                bodyText,
                true,
                vfAppSetting?.consentIxneBex,
                null,
                true,
                false,
                false,
                false,
                null,
                PermissionType.ixneBex,
                InfoPermissionType.NONE,
                0,
                false
            ))
        }
    }


    /**
     * Yields the logged user's settings model, or null when there is no logged user or that user
     * has no settings model.
     */
    private val FCAPIPermissionsModel: VfSettingsModel?
        get() {
            return if (VfLoggedUserManager.getLoggedUserModel() != null && VfLoggedUserManager.getLoggedUserModel().vfSettingsModel != null) VfLoggedUserManager.getLoggedUserModel().vfSettingsModel else null
        }

    /**
     * Turns each onboarding content entry of the campaign config into a BEW permission entry. The
     * text comes from the matching permission in the content config, and the version comes from
     * the BEW terms list.
     */
    private fun addBewPermissionListFromContentJsonFile(bewTermsItemList: ArrayList<BewTermsItem>, vfPermissionsModelList: ArrayList<VfPermissionsModel>, masterConfig: VfMasterConfigModel, showBewAdv: Boolean, showBewDev: Boolean) {
        val campaignConfigModel = masterConfig.campaignConfigModel
        val contentConfigModel: VfAppContentConfigModel? = masterConfig.contentConfigModel

        // Nothing is added unless the campaign's onboarding content and the content config's
        // mapping permissions are all present.
        var permissionId: String?
        if (campaignConfigModel != null && campaignConfigModel.onboarding != null
            && campaignConfigModel.onboarding.content != null
            && contentConfigModel != null
            && contentConfigModel.onboardingMappingPermissions != null) {
            val contentList = campaignConfigModel.onboarding.content
            for (content in contentList) {
                permissionId = content.permissionId
                val onBoardMappingPermission = BewSpannableHtmlHandler.getOnBoardingMappingPermissionFromContentJson(contentConfigModel, permissionId)
                // Content entries with no matching mapping permission are skipped.
                if (onBoardMappingPermission != null) {
                    // longDescriptionDE fills both the first text and the body text. The version
                    // is looked up by the mapping's permissionId, not by the content entry's id.
                    val bewModel = VfPermissionsModel(
                        null,
                        onBoardMappingPermission.longDescriptionDE,
                        null,
                        onBoardMappingPermission.longDescriptionDE, true, false, null, true, true, false, false, getBewVersion(bewTermsItemList, onBoardMappingPermission.permissionId), PermissionType.BEW,
                        InfoPermissionType.NONE, 0, false)
                    // ADV and DEV entries are matched case-insensitively and need both a non-empty
                    // description and the show flag from addBewModelList. Any other id needs only
                    // a non-empty description. For example, with showBewAdv false and showBewDev
                    // true, only DEV and other-id entries reach the list.
                    if (content.permissionId.equals("ADV", true)) {
                        if (!com.ixvoza.vis.mcare.utils.datatypes.StringUtils.isNullEmpty(onBoardMappingPermission.longDescriptionDE)) {
                            if (showBewAdv) {
                                bewModel.isBEWAdv = true
                                vfPermissionsModelList.add(bewModel)
                            }
                        }
                    } else if (content.permissionId.equals("DEV", true)) {
                        if (!com.ixvoza.vis.mcare.utils.datatypes.StringUtils.isNullEmpty(onBoardMappingPermission.longDescriptionDE)) {
                            if (showBewDev) {
                                bewModel.isBEWDev = true
                                vfPermissionsModelList.add(bewModel)
                            }
                        }
                    } else {
                        if (!com.ixvoza.vis.mcare.utils.datatypes.StringUtils.isNullEmpty(onBoardMappingPermission.longDescriptionDE)) {
                            vfPermissionsModelList.add(bewModel)
                        }
                    }
                }
            }
        }
    }
}
