/*
 * Builds two things for offer campaigns: a tracking label from a campaign's Pontis flag or
 * postpaid type, and a full image URL from a prepaid activity type. The tracking function uses
 * only the campaign itself. The image functions read image names and the base URL from the master
 * config. The three-argument overload hands off to the list variant.
 */
package com.brasalio.sellanor.vf.offers

import android.content.Context
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

/**
 * Pontis offers get their label whatever their type; otherwise each listed postpaid type maps to a
 * fixed label, and unlisted types fall back to "campaign".
 */
fun convertCampaignTypeToTrackingTypeStr(item: VfTargetCampaign?): String {
    if (item != null && item.campaignType != null) {
        return when {
            item.isPontisOffer -> {
                "pontis offer"
            }
            else -> item.campaignType?.let { it ->
                when (it) {
                    VfTargetCampaign.PostpaidCampaignType.TarifOption -> "tariff option"
                    VfTargetCampaign.PostpaidCampaignType.Browser -> {
                        // Only an explicit true gives the external label; a null object or a null
                        // flag counts as internal.
                        when (item.`object`?.isExternal) {
                            true -> "browser external"
                            else -> "browser internal"
                        }
                    }
                    VfTargetCampaign.PostpaidCampaignType.Deeplink -> "deeplink"
                    VfTargetCampaign.PostpaidCampaignType.angebote_prolongation -> "prolongation"
                    VfTargetCampaign.PostpaidCampaignType.pac -> "pac"
                    VfTargetCampaign.PostpaidCampaignType.redeem_voucher -> "anschluss"
                    VfTargetCampaign.PostpaidCampaignType.roaming -> "roaming advisor"
                    VfTargetCampaign.PostpaidCampaignType.yolo_H -> "yolo_H"
                    VfTargetCampaign.PostpaidCampaignType.yolo_L -> "yolo_L"
                    VfTargetCampaign.PostpaidCampaignType.browser_url_external -> "browser external"
                    VfTargetCampaign.PostpaidCampaignType.browser_url_internal -> "browser internal"
                    VfTargetCampaign.PostpaidCampaignType.call -> "call"
                    VfTargetCampaign.PostpaidCampaignType.CONTRACT_CANCELLATION -> "contract cancellation"
                    else -> "campaign"
                }
            } ?: "campaign"
        }
    }
    // Reached only when the item or its campaignType is null.
    return ""
}

/**
 * Resolves the activity string to a prepaid type, then picks that type's list or detail image name
 * according to inListDetails.
 */
fun getImagePath(activityType: String, masterConfig: VfMasterConfigModel, inListDetails: Boolean,
                 context: Context): String? {
    val activityTypeEnum = VfTargetCampaign.PrepaidActivityType.getPrepaidActivityType(activityType)
    val offerImagesNames = masterConfig.miscConfigModel.imageNames
    // Exceptions thrown by the image-name getters become an empty name, so the caller gets null
    // instead of a crash; the type lookup and config reads above sit outside this guard.
    val imgPath = try {
        when {
            VfTargetCampaign.PrepaidActivityType.BookOption == activityTypeEnum -> {
                if (inListDetails) {
                    offerImagesNames.getPrepaidBookOptionList(context)
                } else {
                    offerImagesNames.getPrepaidBookOptionDetail(context)
                }
            }

            VfTargetCampaign.PrepaidActivityType.ChangeTariff == activityTypeEnum -> {
                if (inListDetails) {
                    offerImagesNames.getPrepaidChangeTariffList(context)
                } else {
                    offerImagesNames.getPrepaidChangeTariffDetail(context)
                }
            }

            VfTargetCampaign.PrepaidActivityType.Topup == activityTypeEnum -> {
                if (inListDetails) {
                    offerImagesNames.getPrepaidTopupList(context)
                } else {
                    offerImagesNames.getPrepaidTopupDetail(context)
                }
            }

            VfTargetCampaign.PrepaidActivityType.Informative == activityTypeEnum -> {
                if (inListDetails) {
                    offerImagesNames.getPrepaidInformativeList(context)
                } else {
                    offerImagesNames.getPrepaidInformativeDetail(context)
                }
            }

            VfTargetCampaign.PrepaidActivityType.Various == activityTypeEnum -> {
                if (inListDetails) {
                    offerImagesNames.getPrepaidVariousList(context)
                } else {
                    offerImagesNames.getPrepaidVariousDetail(context)
                }
            }
            else -> {
                ""
            }
        }
    } catch (ex: Exception) {
        ""
    }
    // Example: Topup with inListDetails false and a detail name "t.png" yields baseImageUrl +
    // "t.png"; an unmatched type gives "" and so null.
    return if (!StringUtils.isEmpty(imgPath)) {
        masterConfig.miscConfigModel.urls.baseImageUrl + imgPath
    } else {
        null
    }
}

/**
 * Always asks for the list image.
 */
fun getImagePath(activityType: String, masterConfig: VfMasterConfigModel, context: Context): String? {
    return getImagePath(activityType, masterConfig, true, context)
}
