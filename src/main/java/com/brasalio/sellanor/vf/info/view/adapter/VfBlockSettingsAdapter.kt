/*
 * Shows each CallSettingsDetails as a row with a switch and an HTML description, and reports
 * switch flips to the host. SetItemDesc fills in the title and description, and
 * OnTermClickCellListener receives each flip with the row position, new state and setting code.
 * The switch is inverted: an isEnabled of "true" shows unchecked. With the no-arg constructor both
 * callbacks stay null, so rows bind without text from the host and flips go unreported.
 */
package com.brasalio.sellanor.vf.info.view.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import com.brasalio.sellanor.R
import com.brasalio.sellanor.vf.info.api_model.CallSettingsDetails
import com.brasalio.sellanor.view.adapter.common.recyclerview.BaseRecyclerViewAdapter
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell

import org.sufficientlysecure.htmltextview.HtmlTextView

class VfBlockSettingsAdapter() :
        BaseRecyclerViewAdapter<CallSettingsDetails, VfBlockSettingsAdapter.ViewHolderOrder>() {

    var onTermClickCellListener: OnTermClickCellListener? = null
    var setItemDesc: SetItemDesc? = null

    constructor(onTermClickCellListener: OnTermClickCellListener, setItemDesc: SetItemDesc): this() {
        this.onTermClickCellListener = onTermClickCellListener
        this.setItemDesc = setItemDesc
    }


    inner class ViewHolderOrder(itemView: View) : BaseViewHolder<CallSettingsDetails>(itemView) {


        private val settingsItem: BaseClickCell = itemView.findViewById(R.id.settingsItem)
        private val settingsItemDesc: HtmlTextView = itemView.findViewById(R.id.settingsItemDesc)



        override fun onBind(callSettingsDetails: CallSettingsDetails) {


            settingsItem.setViewsLayoutGravity(Gravity.TOP or Gravity.RIGHT)

            // The old listener is cleared before the checked state is set, so a recycled row does
            // not report that programmatic change as a user flip.
            settingsItem.clickCellSwitch.setOnCheckedChangeListener (null)

            // Compared as text: "true" gives an unchecked switch and any other value gives a
            // checked one.
            if (callSettingsDetails.isEnabled.equals("true")) {
                settingsItem.setToggleButtonChecked(false)
            } else {
                settingsItem.setToggleButtonChecked(true)
            }
            setItemDesc?.setItemDesc(settingsItemDesc, callSettingsDetails)
            setItemDesc?.setItemTitle(settingsItem, callSettingsDetails)




            settingsItem.clickCellSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(view: CompoundButton?, isChecked: Boolean) {
                    // The host gets this listener on every flip, before the flip is reported.
                    setItemDesc?.setToggleListner(this)


                    onTermClickCellListener?.let { listener ->
                        // a missing code is stored as empty before it is reported
                        if (callSettingsDetails.code == null) {
                            callSettingsDetails.code = ""
                        }
                        // adapterPosition is read when the flip happens, so it gives the row's
                        // current place.
                        listener.onTermClicked(
                            adapterPosition,
                            isChecked,
                            callSettingsDetails.code)
                    }
                }
            })

            settingsItem.setMainRelativeLayoutClick(false)
        }
    }

    /**
     * Inflates block_settings_item without attaching it to the parent; the holder finds
     * settingsItem and settingsItemDesc in it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderOrder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.block_settings_item, parent, false)
        return ViewHolderOrder(view)
    }


    /**
     * From this adapter toggleCode is never null, because a null code is replaced before the call.
     */
    interface OnTermClickCellListener {
        fun onTermClicked(position: Int, isToggleChecked: Boolean, toggleCode: String?)
    }

    interface SetItemDesc {

        fun setToggleListner(onCheckedChanged: CompoundButton.OnCheckedChangeListener)
        fun setItemDesc(settingsItemDesc: HtmlTextView, callSettingsDetails: CallSettingsDetails)
        fun setItemTitle(baseClickCellItem: BaseClickCell, callSettingsDetails: CallSettingsDetails)
    }
}
