/*
 * Stateless helpers that classify a usage package by its unit-of-measure text and classify the
 * logged-in user by model type and plan. Each unit check is a case-insensitive comparison that
 * gives false when the model or its unit is null, and isFlatPackage builds on these checks with
 * thresholds and identifiers from the master config. The user checks read the user model from
 * VfLoggedUserManager at call time. isRedBusinessPlusTariff also writes isHasBusinessRedTariff
 * onto that shared model, and isBusinessUserNotWhiteListed reads that flag, so its answer depends
 * on whether a matching check has already run.
 */
package com.brasalio.sellanor.vf.consumption.util

import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mvf.home.api_model.MvfUsageModel
import com.brasalio.sellanor.mvf.home.api_model.mva10.PostpaidPackageModel
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel
import com.brasalio.sellanor.vf.login.model.VfIndividualUserModel
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel
import com.brasalio.sellanor.vf.login.model.VfSohoUserModel
import java.util.Locale

class ConsumptionUtils {
    companion object {
        const val defaultStringValue = ""
        const val defaultDoubleValue = -1.0

        fun isMMSPackageType(mvfUsageModel: MvfUsageModel?): Boolean {
            return mvfUsageModel?.unitOfMeasure.equals("mms", ignoreCase = true)
        }

        fun isSMSPackageType(mvfUsageModel: MvfUsageModel?): Boolean {
            return mvfUsageModel?.unitOfMeasure.equals("sms", ignoreCase = true)
        }

        /**
         * Groups the non-data unit types, which isFlatPackage treats with the
         * description-and-zero-total rule instead of the threshold rule.
         */
        private fun isSMSorMMSorVoicePackage(mvfUsageModel: MvfUsageModel?): Boolean {
            return (isSMSPackageType(mvfUsageModel) || isMMSPackageType(mvfUsageModel) || isVoicePackageType(
                mvfUsageModel
            ))
        }

        fun isDataPackage(mvfUsageModel: MvfUsageModel?): Boolean {
            // Two spellings count as data; any other unit, including null, does not.
            return mvfUsageModel?.unitOfMeasure.equals("mb", true)
                    || mvfUsageModel?.unitOfMeasure.equals("Daten MB", true)
        }

        fun isVoicePackageType(mvfUsageModel: MvfUsageModel?): Boolean {
            // Both the full word and the abbreviation with its trailing dot count as voice.
            return mvfUsageModel?.unitOfMeasure.equals("Minuten", ignoreCase = true)
                    || mvfUsageModel?.unitOfMeasure.equals("Min.", ignoreCase = true)
        }

        /**
         * Checks the logged mobile user's plan against the business plans of the red plus config
         * and marks the user as having a business red tariff on a match.
         */
        fun isRedBusinessPlusTariff(masterConfigModel: VfMasterConfigModel?): Boolean {
            val vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel()
            // A missing config at any level, a non-mobile user or an empty business plan list
            // means no match, and the user's flag is left as it was.
            if (vfLoggedUserModel !is VfMobileUserModel || masterConfigModel == null || masterConfigModel.redPlusConfigModel == null || masterConfigModel.redPlusConfigModel?.vfplanForBusiness == null
                || masterConfigModel.redPlusConfigModel!!.vfplanForBusiness!!.size <= 0
            ) {
                return false
            }
            // Plans are compared case-insensitively, and the return inside run leaves the whole
            // function on the first match; nothing here ever sets the flag back to false.
            for (vfplan in masterConfigModel.redPlusConfigModel!!.vfplanForBusiness!!) run {
                if (vfLoggedUserModel.vfPlan.equals(vfplan, true)) {
                    vfLoggedUserModel.isHasBusinessRedTariff = true
                    return true
                }
            }
            return false
        }

        fun isRedPlusOwner(): Boolean {
            val vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel()
            // True only for a postpaid red plus user whose type is Owner; Member and any other
            // user model give false.
            return vfLoggedUserModel is VfPostpaidUserModel && vfLoggedUserModel.isRedPlusUser && vfLoggedUserModel.redPlusUserType == VfPostpaidUserModel.RedPlusUserType.Owner
        }

        fun isRedPlusMember(): Boolean {
            val vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel()
            return vfLoggedUserModel is VfPostpaidUserModel && vfLoggedUserModel.isRedPlusUser && vfLoggedUserModel.redPlusUserType == VfPostpaidUserModel.RedPlusUserType.Member
        }

        /**
         * A data package is flat when its total exceeds the unlimited threshold; an SMS, MMS or voice
         * package is flat when its description contains the flat identifier and its total is 0.
         */
        fun isFlatPackage(
            mvfUsageModel: MvfUsageModel?,
            vfMasterConfigModel: VfMasterConfigModel?,
            postpaidPackageModel: PostpaidPackageModel
        ): Boolean {
            // Data is checked first, so the second branch applies only to units that are not data.
            if (isDataPackage(mvfUsageModel)) {
                var threshold: Double? = null
                if (vfMasterConfigModel != null) {
                    if (vfMasterConfigModel.miscConfigModel != null && vfMasterConfigModel.miscConfigModel!!.thresholds != null
                    ) {
                        threshold = vfMasterConfigModel.miscConfigModel!!.thresholds!!.vodafoneUnlimitedMB
                    }
                }
                // The comparison is strict: with a threshold of 1000, a total of 2000 is flat but
                // a total of exactly 1000 is not; a missing threshold or total means not flat.
                if (mvfUsageModel?.total != null && threshold != null && mvfUsageModel.total!!.toDouble() > threshold) {
                    return true
                }
            } else if (isSMSorMMSorVoicePackage(mvfUsageModel)) {
                if (vfMasterConfigModel != null) {
                    // Description and identifier are both lowercased before the substring test, so
                    // an identifier "Flat" matches the description "Basic FLAT pack"; the total
                    // must also convert to 0.
                    if (vfMasterConfigModel.miscConfigModel != null
                        && vfMasterConfigModel.miscConfigModel!!.miscIdentifiers != null
                        && vfMasterConfigModel.miscConfigModel!!.miscIdentifiers!!.quickCheckFlatIdentifier != null
                        && postpaidPackageModel.packageDescription != null
                        && postpaidPackageModel
                            .packageDescription!!
                            .lowercase(Locale.getDefault())
                            .contains(
                                vfMasterConfigModel.miscConfigModel!!.miscIdentifiers!!.quickCheckFlatIdentifier!!.lowercase(
                                    Locale.getDefault()
                                )
                            )
                        && (mvfUsageModel != null && mvfUsageModel.total != null &&
                                mvfUsageModel.total.toInt() == 0)
                    ) {
                        return true
                    }
                }
            }
            // Units that match neither branch, such as null or an unknown unit, end here as not
            // flat.
            return false
        }

        internal fun isSohoUser(): Boolean {
            return VfLoggedUserManager.getLoggedUserModel() is VfSohoUserModel
        }

        fun isBusinessUserNotWhiteListed(): Boolean {
            val vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel()
            // Reads the flag that isRedBusinessPlusTariff sets, so before that check has matched a
            // business user counts as not whitelisted.
            return (vfLoggedUserModel is VfBusinessUserModel && !vfLoggedUserModel.isHasBusinessRedTariff)
        }

        private fun isIndividualUser(): Boolean {
            return VfLoggedUserManager.getLoggedUserModel() is VfIndividualUserModel
        }

        fun isISBWLUser(masterConfigModel: VfMasterConfigModel?): Boolean {
            // Short-circuit order means the red business check, and its write to the user flag,
            // runs only for users who are neither soho nor individual.
            return isSohoUser() || isIndividualUser() || isRedBusinessPlusTariff(masterConfigModel)
        }
    }
}
