/*
 * Declares the callbacks an onboarding permissions list adapter uses to report taps and
 * expand/collapse changes to its host, and to fetch a section's view holder; it has six members
 * and no default bodies, so every implementer must supply all six.
 */
package com.brasalio.sellanor.vf.onboard.view.interfaces

import androidx.recyclerview.widget.RecyclerView

import com.brasalio.sellanor.vf.onboard.model.VfPermissionsModel

import java.util.ArrayList

interface SetonAdapterInteract {
    fun onSubmitButtonClicked(
        servicePermissionList: ArrayList<VfPermissionsModel>
    )
    fun onDataProtectionClicked()
    fun onCollapseExpandBtnClicked(marketingPermissionSectionCurrentState: Int)
    fun onSubmitButtonClickedMarketingPermissionList(
        servicePermissionList: ArrayList<VfPermissionsModel>
    )

    fun setCookiesPermissionUnfold()
    /**
     * The result is nullable, so callers must handle a section with no view holder.
     */
    fun getViewHolderAtSectionPosition(section: Int): RecyclerView.ViewHolder?
}
