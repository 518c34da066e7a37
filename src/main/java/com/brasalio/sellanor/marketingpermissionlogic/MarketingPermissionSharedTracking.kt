/*
 * Turns the state of the app-settings permission entries into a map of "yes"/"no" tracking values,
 * plus a flag for whether the cookie permissions were unfolded. trackMarketingPermission finds the
 * analytics, audience and offers entries in the list. It then asks getMarketingToggleValue for
 * each of the three values, falling back to the old values held on the service model.
 */
package com.brasalio.sellanor.marketingpermissionlogic

import com.brasalio.sellanor.vf.onboard.model.InfoPermissionType
import com.brasalio.sellanor.vf.onboard.model.PermissionType
import com.brasalio.sellanor.vf.onboard.model.VfPermissionServiceModel
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsModel

/**
 * Builds the tracking values for the marketing permission toggles.
 */

class MarketingPermissionSharedTracking {

    companion object {
        fun trackMarketingPermission(
            servicePermissionList: ArrayList<VfPermissionsModel>,
            vfPermissionsModel: VfPermissionServiceModel,
            isCookiesPermissionUnfold: Boolean
        ):HashMap<String, String> {
            val params = HashMap<String, String>()
            var analyticsModel: VfPermissionsModel? = null
            var audienceModel: VfPermissionsModel? = null
            var angeboteModel: VfPermissionsModel? = null

            // Only AppSettings entries count; if two share an info type, the later one in the list
            // wins.
            for (settingsModel in servicePermissionList) {
                if (settingsModel.permissionType == PermissionType.AppSettings)
                    when (settingsModel.infoPermissionType) {
                        InfoPermissionType.Angebote -> angeboteModel = settingsModel
                        InfoPermissionType.Analytics -> analyticsModel = settingsModel
                        InfoPermissionType.Audience -> audienceModel = settingsModel
                        else -> {}
                    }
            }

            val oldAnalyticsValue = vfPermissionsModel.oldAnalyticsValue
            val oldAudienceValue = vfPermissionsModel.oldAudienceValue
            val oldAngeboteValue = vfPermissionsModel.oldAngeboteValue

            params["vf.PerformanceCookies"] = getMarketingToggleValue(analyticsModel, oldAnalyticsValue)
            params["vf.MarketingCookies"] = getMarketingToggleValue(audienceModel, oldAudienceValue)
            params["vf.PersonalizedOffers"] = getMarketingToggleValue(angeboteModel, oldAngeboteValue)
            // Unlike the three permission keys, this flag has no fallback and maps straight from
            // the boolean.
            params["vf.CookiePermissionsUnfolded"] = getToggleTrackingValue(isCookiesPermissionUnfold)

            return params
        }

        /**
         * A found model uses newToggleValue, then toggleValue, then "no"; oldValue is used only
         * when no model was found, and "yes" only when oldValue is also null. Example: model null
         * with oldValue false gives "no", while a model whose newToggleValue is null and
         * toggleValue is true gives "yes".
         */
        fun getMarketingToggleValue(marketingModel: VfPermissionsModel?, oldValue: Boolean?): String {
            val value = marketingModel?.let { model ->
                model.newToggleValue?.let { getToggleTrackingValue(it) }
                    ?: model.toggleValue?.let { getToggleTrackingValue(it) }
                    ?: "no"
            }


            return value
                ?: if (oldValue != null) getToggleTrackingValue(oldValue) else "yes"
        }

        fun getToggleTrackingValue(newToggleValue: Boolean): String {
            return if (newToggleValue) {
                "yes"
            } else {
                "no"
            }
        }
    }
}
