/*
 * Shows a list of permission rows, each with a checkbox and an HTML-rendered description, and
 * reports the whole list to a BottomViewInteract whenever submit eligibility may change.
 * setPermissionsList replaces the list contents and rebinds every row. onBindViewHolder links each
 * checkbox to its model's isCheckBoxChecked, so a toggle changes the shared list in place, and
 * getPermissionsList returns that same list. Eligibility is reported when an empty list is set, on
 * every toggle, and when the last row binds.
 */
package com.brasalio.sellanor.vf.bew.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brasalio.sellanor.R
import com.brasalio.sellanor.vf.bew.model.BewCommercialJourneysUIModel
import com.brasalio.sellanor.vf.onboard.BewSpannableHtmlHandler
import com.brasalio.sellanor.vf.onboard.view.interfaces.BottomViewInteract

class VfTermsAndConditionsAdapter(
    bottomViewInteract: BottomViewInteract,
) : RecyclerView.Adapter<VfTermsAndConditionsAdapter.VfTermsAndConditionsViewHolder>() {

    private var permissionList: MutableList<BewCommercialJourneysUIModel> = mutableListOf()
    private var bottomViewInteract: BottomViewInteract? = bottomViewInteract

    fun setPermissionsList(permissions: List<BewCommercialJourneysUIModel>) {
        permissionList.clear()
        permissionList.addAll(permissions)
        // An empty list binds no rows, so the last-row check in onBindViewHolder never runs and
        // eligibility has to be reported here instead.
        if (permissionList.isEmpty()) {
            bottomViewInteract?.validateSubmitButtonEligibility(permissionList)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): VfTermsAndConditionsViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.bew_terms_conditions_sub_item, parent, false)
        return VfTermsAndConditionsViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: VfTermsAndConditionsViewHolder,
        position: Int,
    ) {
        val bewCommercialJourneysUIModel = permissionList[position]
        // The listener is cleared before isChecked is set, so a recycled holder's old listener
        // does not write the new row's state into the previous row's model.
        holder.tcPermissionCheckBox.setOnCheckedChangeListener(null)
        holder.tcPermissionCheckBox.isChecked = bewCommercialJourneysUIModel.isCheckBoxChecked
        BewSpannableHtmlHandler.convertHtmlToSpannable(
            bewCommercialJourneysUIModel.sectionDescription,
            holder.tcPermissionDescription,
            bottomViewInteract!!,
        )
        holder.tcPermissionCheckBox.isEnabled = bewCommercialJourneysUIModel.isEnabledSection
        holder.tcPermissionDescription.isClickable =
            bewCommercialJourneysUIModel.isEnabledSection

        // The lambda captures this row's model, so a toggle updates that object and then re-checks
        // the full list.
        holder.tcPermissionCheckBox.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            bewCommercialJourneysUIModel.isCheckBoxChecked = isChecked
            bottomViewInteract?.validateSubmitButtonEligibility(permissionList)
        }

        // Calling the interface inside the last item to enable the button
        if (position == itemCount - 1) {
            // With 3 items this runs when position 2 binds, and it runs again each time that row
            // is rebound.
            bottomViewInteract?.validateSubmitButtonEligibility(permissionList)
        }
    }

    override fun getItemCount(): Int = permissionList.size

    class VfTermsAndConditionsViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        val tcPermissionCheckBox: CheckBox = itemView.findViewById(R.id.tc_permission_check_box)

        val tcPermissionDescription: TextView =
            itemView.findViewById(R.id.tc_permission_description)
    }

    /**
     * Returns the live backing list rather than a copy, so callers see checkbox changes and any
     * later replacement of its contents.
     */
    fun getPermissionsList(): List<BewCommercialJourneysUIModel> {
        return permissionList
    }
}
