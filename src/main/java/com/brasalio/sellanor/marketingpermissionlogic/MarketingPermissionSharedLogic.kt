/*
 * Builds the marketing-permission entries (analytics, audience and offers) and the texts for the
 * marketing onboarding step from CMS strings. addMarketingPermissionToPermissionList reads the
 * user's settings. It copies the current consent flags onto the given service model as old values
 * and checks which of the LI-OPT, LI-OM and LI-NBA keys appear in the MAIN_CS notification
 * history. It then adds one entry per permission that still needs asking, through the private
 * addPermissionToList, and keeps the service model in a companion field shared by every caller.
 * createMarketingPermissionView is independent of this and only gathers labels.
 */
package com.brasalio.sellanor.marketingpermissionlogic

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.utils.StringUtils
import com.brasalio.sellanor.vf.onboard.model.InfoPermissionType
import com.brasalio.sellanor.vf.onboard.model.PermissionType
import com.brasalio.sellanor.vf.onboard.model.VFPermissionsStepsConfigValueViewModel
import com.brasalio.sellanor.vf.onboard.model.VfMarketingPermissionStepConfigViewModel
import com.brasalio.sellanor.vf.onboard.model.VfPermissionServiceModel
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsModel
import com.brasalio.sellanor.vf.onboard.model.VfSettingsModel

class MarketingPermissionSharedLogic {

    companion object {
        /**
         * The last service model passed to addMarketingPermissionToPermissionList; it is set on
         * every call, even when the settings are null, and is shared process-wide.
         */
        var vfPermissionServiceModel: VfPermissionServiceModel? = null

        /**
         * Returns entries in the fixed order Analytics, Audience, Angebote, each omitted when its
         * rule below rejects it; the list is empty when fcapiPermissionsModel is null.
         */
        fun addMarketingPermissionToPermissionList(
            fcapiPermissionsModel: VfSettingsModel?,
            masterConfig: VfMasterConfigModel?,
            vfPermissionService: VfPermissionServiceModel,
            isFromOnBoarding: Boolean
        ): ArrayList<VfPermissionsModel> {
            val vfPermissionsModels: ArrayList<VfPermissionsModel> = ArrayList()
            val title = StringUtils.getStringFromCMSAsIsWithoutConvertItToHtml("vf_data_protection_landing_title", masterConfig).toString()
            val subTitle = StringUtils.getStringFromCMSAsIsWithoutConvertItToHtml("vf_data_protection_landing_subtitle", masterConfig).toString()

            // Each permission pairs a title with an ON and an OFF text; the ON text becomes the
            // entry's subTitle and the OFF text its msg.
            var analyticTitle = StringUtils.getStringFromCMSAsIsWithoutConvertItToHtml("vf_preferences_omniture_send_user_data", masterConfig).toString()
            var analyticSubTitleON = StringUtils.getStringFromCMSAsIsWithoutConvertItToHtml("vf_performance_cookies_on", masterConfig).toString()
            var analyticSubTitleOFF = StringUtils.getStringFromCMSAsIsWithoutConvertItToHtml("vf_performance_cookies_off", masterConfig).toString()

            var audienceForMarketingOptimizationTitle = StringUtils.getStringFromCMSAsIsWithoutConvertItToHtml("vf_online_marketing_cookies", masterConfig).toString()
            var audienceForMarketingOptimizationSubTitleON = StringUtils.getStringFromCMSAsIsWithoutConvertItToHtml("vf_online_marketing_cookies_on", masterConfig).toString()
            var audienceForMarketingOptimizationSubTitleOFF = StringUtils.getStringFromCMSAsIsWithoutConvertItToHtml("vf_online_marketing_cookies_off", masterConfig).toString()

            var angeboteTitle = StringUtils.getStringFromCMSAsIsWithoutConvertItToHtml("vf_angebote", masterConfig).toString()
            var angeboteSubTitleON = StringUtils.getStringFromCMSAsIsWithoutConvertItToHtml("vf_angebote_on", masterConfig).toString()
            var angeboteSubTitleOFF = StringUtils.getStringFromCMSAsIsWithoutConvertItToHtml("vf_angebote_off", masterConfig).toString()

            fcapiPermissionsModel?.let { vfSettingsModel ->

                vfPermissionService.oldAnalyticsValue = vfSettingsModel.permissions?.isLi_opt ?: false
                vfPermissionService.oldAudienceValue = vfSettingsModel.permissions?.isLi_om ?: false
                vfPermissionService.oldAngeboteValue = vfSettingsModel.permissions?.isLi_nba ?: false

                // Gathers the permission keys of every history entry named MAIN_CS, ignoring case;
                // e.g. MAIN_CS with [LI-OPT] plus another entry with [LI-OM] gives [LI-OPT]. A
                // missing history gives an empty list.
                var permissionsList =
                    vfSettingsModel.notificationHistory?.filter { it.name.equals("MAIN_CS", true) }
                        ?.flatMap { it.permissions } ?: emptyList()
                // When history is present, an entry is added only during onboarding and only for
                // keys not yet recorded; e.g. history [LI-OPT] with isFromOnBoarding true adds
                // Audience then Angebote, while false adds nothing.
                if (permissionsList.isNotEmpty()){
                    // contains compares each recorded key with the constant by equality, so the
                    // keys must match exactly.
                    var isNBA = permissionsList.contains(LINBA)
                    var isLI_OM = permissionsList.contains(LIOM)
                    var isOPT = permissionsList.contains(LIOPT)
                    var fcapiConsentVersion = vfSettingsModel.notificationHistory?.filter { it.name.equals("MAIN_CS", true) }?.map { it.version }
                        ?.get(0)
                    var masterConfigVersion = masterConfig?.contentConfigModel?.consentVersion

                    if (!isOPT && isFromOnBoarding) {
                        addPermissionToList(
                            vfPermissionsModels,
                            analyticTitle, analyticSubTitleON, analyticSubTitleOFF,
                            vfSettingsModel.permissions?.isLi_opt,
                            InfoPermissionType.Analytics
                        )
                    }

                    if (!isLI_OM && isFromOnBoarding) {
                        addPermissionToList(
                            vfPermissionsModels,
                            audienceForMarketingOptimizationTitle,
                            audienceForMarketingOptimizationSubTitleON,
                            audienceForMarketingOptimizationSubTitleOFF,
                            vfSettingsModel.permissions?.isLi_om,
                            InfoPermissionType.Audience
                        )
                    }
                    if (!isNBA && isFromOnBoarding) {
                        addPermissionToList(
                            vfPermissionsModels,
                            angeboteTitle,
                            angeboteSubTitleON,
                            angeboteSubTitleOFF,
                            vfSettingsModel.permissions?.isLi_nba,
                            InfoPermissionType.Angebote
                        )
                    }

                }
                else{
                    // With no MAIN_CS keys at all, all three entries are added, whether or not
                    // this is onboarding.
                    addPermissionToList(
                        vfPermissionsModels,
                        analyticTitle, analyticSubTitleON, analyticSubTitleOFF,
                        vfSettingsModel.permissions?.isLi_opt,
                        InfoPermissionType.Analytics
                    )

                    addPermissionToList(
                        vfPermissionsModels,
                        audienceForMarketingOptimizationTitle,
                        audienceForMarketingOptimizationSubTitleON,
                        audienceForMarketingOptimizationSubTitleOFF,
                        vfSettingsModel.permissions?.isLi_om,
                        InfoPermissionType.Audience
                    )

                    addPermissionToList(
                        vfPermissionsModels,
                        angeboteTitle,
                        angeboteSubTitleON,
                        angeboteSubTitleOFF,
                        vfSettingsModel.permissions?.isLi_nba,
                        InfoPermissionType.Angebote
                    )
                }
            }

            // Stored after the list is built, so the old values set above are already on it.
            vfPermissionServiceModel = vfPermissionService

            return vfPermissionsModels
        }

        /**
         * Appends one entry whose subTitle and msg hold the ON and OFF texts and whose
         * isShowSwitch holds the current consent flag, which is null when the settings carry no
         * permissions. Every other argument is fixed: the fifth is true, four flags are false,
         * three slots are null, and the type is always PermissionType.AppSettings.
         */
        private fun addPermissionToList(
            vfPermissionsModels: ArrayList<VfPermissionsModel>, title: String, subTitle: String,
            msg: String, isShowSwitch: Boolean?, infoPermissionType: InfoPermissionType
        ) {
            vfPermissionsModels.add(
                VfPermissionsModel(
                    title, subTitle, msg, null,
                    true,
                    isShowSwitch,
                    null,
                    false,
                    false,
                    false,
                    false,
                    null,
                    PermissionType.AppSettings,
                    infoPermissionType
                )
            )
        }

        /**
         * Builds the marketing step configuration purely from CMS keys; unlike the permission list
         * it uses getStringFromCMS rather than the as-is variant, and it converts the three
         * sub-title and description texts to HTML text through the other StringUtils.getHtmlText.
         */
        fun createMarketingPermissionView(masterConfig: VfMasterConfigModel): VfMarketingPermissionStepConfigViewModel {
            val collapsedSubmitButtonLabel =
                StringUtils.getStringFromCMS("on_boarding_collapsed_submit_button_text", masterConfig).toString()

            val expandSubmitButtonLabel =
                StringUtils.getStringFromCMS("on_boarding_expanded_submit_button_text", masterConfig).toString()

            val bottomCollapsedButtonLabel =
                StringUtils.getStringFromCMS("on_boarding_marketing_bottom_collapsed_button_label", masterConfig).toString()

            val bottomExpandButtonLabel =
                StringUtils.getStringFromCMS("on_boarding_marketing_bottom_expand_button_label", masterConfig).toString()

            val listTitle = StringUtils.getStringFromCMS("on_boarding_marketing_list_title", masterConfig).toString()
            val listSubTitle = StringUtils.getStringFromCMS("on_boarding_marketing_list_sub_title", masterConfig).toString()

            val bewStepLabel = StringUtils.getStringFromCMS("on_boarding_bew_step_label", masterConfig).toString()

            val marketingStepLabel = StringUtils.getStringFromCMS("on_boarding_marketing_step_label", masterConfig).toString()
            val marketingStepLabelSubTitle = com.ixvoza.vis.mcare.utils.datatypes.StringUtils.getHtmlText(
                    StringUtils.getStringFromCMS("on_boarding_marketing_step_sub_title", masterConfig).toString()
            )
            val marketingStepLabelDescription = com.ixvoza.vis.mcare.utils.datatypes.StringUtils.getHtmlText(
                    StringUtils.getStringFromCMS("on_boarding_marketing_step_description", masterConfig).toString()
            )

            val osStepLabel = StringUtils.getStringFromCMS("on_boarding_os_step_label", masterConfig).toString()

            val marketingStepSubLabelDescription = com.ixvoza.vis.mcare.utils.datatypes.StringUtils.getHtmlText(
                    StringUtils.getStringFromCMS("on_boarding_marketing_step_sub_description", masterConfig).toString()
            )

            // Positional arguments are the marketing label, its sub-title, description and
            // sub-description, then the OS step label; swapping any two would show texts in the
            // wrong places.
            val vfMarketingPermissionStepConfigValueViewModel = VFPermissionsStepsConfigValueViewModel(
                marketingStepLabel,
                marketingStepLabelSubTitle,
                marketingStepLabelDescription,
                marketingStepSubLabelDescription,
                osStepLabel
            )
            // The outer model's order is the collapsed and expanded submit labels, the bottom
            // collapsed and expanded labels, the step model, the list title and sub-title, then
            // the bew step label.
            return VfMarketingPermissionStepConfigViewModel(
                collapsedSubmitButtonLabel,
                expandSubmitButtonLabel,
                bottomCollapsedButtonLabel,
                bottomExpandButtonLabel,
                vfMarketingPermissionStepConfigValueViewModel,
                listTitle,
                listSubTitle,
                bewStepLabel
            )
        }
    }
}
