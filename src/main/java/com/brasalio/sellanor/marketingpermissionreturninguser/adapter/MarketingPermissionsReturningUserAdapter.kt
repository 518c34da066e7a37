/*
 * Shows a list of permission rows in a RecyclerView, each with an HTML title, an HTML description
 * and an optional switch. setProductSwitcherItemList fills the adapter's own list with the
 * caller's model objects, and each bound row writes the user's switch changes straight back into
 * its model. The caller can therefore read the new choices from the same objects afterwards, where
 * newToggleValue is the field the tracking code prefers.
 */
package com.brasalio.sellanor.marketingpermissionreturninguser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.switchmaterial.SwitchMaterial
import com.brasalio.sellanor.R
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsModel
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

class MarketingPermissionsReturningUserAdapter : RecyclerView.Adapter<MarketingPermissionsReturningUserAdapter.MarketingPermissionsReturningUserViewHolder>() {

    private val vfPermissionsModelList = mutableListOf<VfPermissionsModel>()
    private lateinit var context: Context
    class MarketingPermissionsReturningUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_marketing_permission_item_title)
        val description: TextView = itemView.findViewById(R.id.tv_marketing_permission_item_desc)
        val toggle = itemView.findViewById<SwitchMaterial>(R.id.switch_marketing_permission_item_toggle)

        fun bind( vfPermissionsModel: VfPermissionsModel) {
            title.text = StringUtils.getHtmlText(vfPermissionsModel.title)
            // The description starts from offSubtitle whatever the switch state, and changes only
            // when the user flips the switch.
            handleDescriptionHTMLText(vfPermissionsModel.offSubtitle)

            if (vfPermissionsModel.isHasToggle) {
                if (vfPermissionsModel.newToggleValue != null) {
                    toggle.isChecked = vfPermissionsModel.newToggleValue!!
                    toggle.visibility = View.VISIBLE
                } else if (vfPermissionsModel.toggleValue != null) {
                    vfPermissionsModel.toggleValue= false
                    toggle.isChecked = vfPermissionsModel.toggleValue!!
                    toggle.visibility = View.VISIBLE
                }
                // The isPressed check keeps programmatic changes, such as setting isChecked during
                // a later rebind of this recycled view, from writing into a model.
                toggle.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (buttonView.isPressed) {
                    // Both fields are written so that newToggleValue takes precedence over
                    // toggleValue on the next bind.
                    vfPermissionsModel.newToggleValue = isChecked
                    vfPermissionsModel.isChecked = isChecked
                    handleDescriptionHTMLText(if (isChecked) vfPermissionsModel.onSubtitle else vfPermissionsModel.offSubtitle)
                }}


            } else {
                // INVISIBLE keeps the switch's space in the row layout, and removing the listener
                // stops a recycled switch from writing into the model it was bound to before.
                toggle.visibility = View.INVISIBLE
                toggle.setOnCheckedChangeListener(null)
            }
        }

        /**
         * A null text leaves whatever description the view already shows.
         */
        private fun handleDescriptionHTMLText(text: String?) {
            if (text != null) {
                StringUtils.openExternalBrowserFromHtml(description, text)
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketingPermissionsReturningUserViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = inflater.context
        val view = inflater.inflate(R.layout.marketing_permission_returning_users_list_sub_item, parent, false)

        return MarketingPermissionsReturningUserViewHolder(view)
    }

    override fun onBindViewHolder(holder: MarketingPermissionsReturningUserViewHolder, position: Int) {
        holder.bind(vfPermissionsModelList[position])
    }

    /**
     * The old entries are dropped and every row is rebound; the list holds references, so edits
     * made by the rows reach the objects the caller passed in.
     */
    internal fun setProductSwitcherItemList(vfPermissionsList: ArrayList<VfPermissionsModel>) {
        vfPermissionsModelList.clear()
        vfPermissionsModelList.addAll(vfPermissionsList)
        notifyDataSetChanged()
    }



    override fun getItemCount(): Int {
        return vfPermissionsModelList.size
    }
}
