/*
 * Decides whether to offer the rating prompt: the stored rated flag must be false, and the CMS
 * rating feature must be enabled, list eligible customer types and accept the logged-in user's
 * plan.
 */
package com.brasalio.sellanor.vf.apprating.service

import android.content.Context
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.core_model.core.isEligiblePlan
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager

fun isUserEligibleToAppRating(context: Context, miscConfigModel: VfMiscConfigModel): Boolean =
        !isUserRatedTheAppBefore(context) && isUserTypeEligibleToRate(miscConfigModel.features.rating)

fun isUserRatedTheAppBefore(context: Context): Boolean = SharedPreferencesManager(context).getBoolean("isUserRateTheApp", false)

/**
 * A null config, a disabled feature or a missing customer type list all yield false without
 * consulting the logged-in user.
 */
fun isUserTypeEligibleToRate(rating: VfMasterConfigModel.CmsFeatureEligibility?): Boolean {
    return if (rating != null && rating.isEnable && rating.eligibleCustomerTypes != null) {
        rating.eligibleCustomerTypes.isEligiblePlan(null, null, VfLoggedUserManager.getLoggedUserModel(), rating.isEnable)
    } else {
        false
    }
}
