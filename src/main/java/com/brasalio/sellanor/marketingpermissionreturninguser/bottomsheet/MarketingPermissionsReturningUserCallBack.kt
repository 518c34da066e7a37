/*
 * Callback the bottom sheet implements and passes to its custom view: submit delivers the chosen
 * permission models and the cookie unfold flag, and the other methods attach or detach the
 * behaviour.
 */
package com.brasalio.sellanor.marketingpermissionreturninguser.bottomsheet

import com.brasalio.sellanor.vf.onboard.model.VfPermissionsModel

interface MarketingPermissionsReturningUserCallBack {

    fun onMarketingPermissionSubmitClicked(vfPermissionsModelList: ArrayList<VfPermissionsModel>,
                                           isCookiesPermissionUnfold: Boolean)

    fun addBottomSheetBehaviour()

    fun clearBottomSheetBehaviour()
}
