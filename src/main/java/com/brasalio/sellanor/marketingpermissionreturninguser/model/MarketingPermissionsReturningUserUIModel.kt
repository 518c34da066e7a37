/*
 * Bundles the marketing-permission step configuration with the list of permission choices; both
 * are mutable and start as null until assigned.
 */
package com.brasalio.sellanor.marketingpermissionreturninguser.model

import com.brasalio.sellanor.vf.onboard.model.VfMarketingPermissionStepConfigViewModel
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsModel

data class MarketingPermissionsReturningUserUIModel(
    var vfMarketingPermissionStepConfigViewModel: VfMarketingPermissionStepConfigViewModel? = null,
    var vfPermissionsModelList: java.util.ArrayList<VfPermissionsModel>? = null
)
