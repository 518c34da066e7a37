/*
 * Binds one permission row in the sticky header grid: an icon chosen by permission type, a title
 * rendered from HTML, and an optional switch. The switch shows the model's pending newToggleValue
 * if it has one, else toggleValue. Only a user press writes the new value back into the model and
 * notifies the listener with the row's section. The title's starting margin is saved when the
 * holder is built, so a recycled holder can restore it after an AppSettings row has changed it.
 */
package com.brasalio.sellanor.vf.onboard.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter
import com.brasalio.sellanor.R
import com.brasalio.sellanor.vf.onboard.model.PermissionType
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsModel
import com.ixvoza.vis.mcare.utils.ScreenUtils
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

class ToggleHeaderViewHolder(itemView: View) : StickyHeaderGridAdapter.HeaderViewHolder(itemView){

    interface MarketingToggleChangeInterface {
        fun toggleChange(section : Int ,isChecked: Boolean)
    }

    private var toggleChangeInterface: MarketingToggleChangeInterface? = null
    var permissionIcon: ImageView = itemView.findViewById(R.id.iv_marketing_permission_item_icon)
    var permissionTitleTextView: TextView =itemView.findViewById(com.appseleration.android.selfcare.R.id.tv_marketing_permission_item_title)
    var permissionToggle: Switch = itemView.findViewById(com.appseleration.android.selfcare.R.id.switch_marketing_permission_item_toggle)
    /**
     * Read once from the inflated layout so setIcon can restore it later; it is 0 if the params
     * are not MarginLayoutParams.
     */
    private val titleMarginStart: Int = (permissionTitleTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0

    fun bind(vfPermissionsModel: VfPermissionsModel, mtogleChangeInterface: MarketingToggleChangeInterface, section: Int) {

        this.toggleChangeInterface = mtogleChangeInterface
        setIcon(permissionIcon, vfPermissionsModel.permissionType, vfPermissionsModel)
        permissionTitleTextView.text = StringUtils.getHtmlText(vfPermissionsModel.title)

        if (vfPermissionsModel.isHasToggle) {
            // If both values are null, the switch keeps whatever checked state and visibility it
            // had from an earlier bind.
            if (vfPermissionsModel.newToggleValue != null) {
                permissionToggle.isChecked = (vfPermissionsModel.newToggleValue!!)
                permissionToggle.visibility = View.VISIBLE
            } else if (vfPermissionsModel.toggleValue != null) {
                permissionToggle.isChecked =(vfPermissionsModel.toggleValue!!)
                permissionToggle.visibility = View.VISIBLE
            }
            // The listener is replaced on every bind, so a recycled holder reports changes for the
            // current model and section only.
            permissionToggle.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) { // prevent events from other code than by user
                    vfPermissionsModel.newToggleValue = isChecked
                    vfPermissionsModel.isChecked = isChecked
                    toggleChangeInterface!!.toggleChange(section, isChecked)
                }
            }


        } else {
            permissionToggle.visibility = View.INVISIBLE
            // Clearing the listener stops the previous row's handler from firing for a row without
            // a toggle.
            permissionToggle.setOnCheckedChangeListener(null)
        }

    }

    private fun setIcon(icon: ImageView, permissionType: PermissionType?, permissionsModel: VfPermissionsModel) {
        // The cast here throws if the params are not MarginLayoutParams, unlike the safe cast used
        // below.
        if (permissionType === PermissionType.AppSettings) {
            icon.visibility = View.GONE
            val layoutParams = permissionTitleTextView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = ScreenUtils.dpToPx(
                21f, permissionTitleTextView
                    .context
            )
            permissionTitleTextView.layoutParams = layoutParams
        } else if (permissionType === PermissionType.ixneBex) {
            icon.setImageResource(R.drawable.ic_network_dark_32dp)
            icon.visibility = View.VISIBLE
        } else if (permissionType === PermissionType.BEW) {
            icon.setImageResource(R.drawable.ic_contact_us_customer_care_24_px)
            icon.visibility = View.VISIBLE
        } else {
            icon.setImageResource(R.drawable.ic_contact_us_customer_care_24_px)
            icon.visibility = View.INVISIBLE
        }
        // Every type except AppSettings puts back the saved margin, undoing the 21dp start margin
        // a recycled AppSettings row may have left.
        if (permissionType !== PermissionType.AppSettings) {
            (permissionTitleTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.marginStart = titleMarginStart
                permissionTitleTextView.layoutParams = it
            }
        }
    }
}
