/*
 * Fills SIM swap card views. One function relabels a card to describe a new SIM and hides its
 * status. The other writes a cleaned phone number into a format label.
 */
package com.brasalio.sellanor.mcy.sim.view

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import com.brasalio.sellanor.R
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

/**
 * The left item and the format view both get the same text, and the status view is hidden. A card
 * without one of these ids makes this call throw.
 */
fun applyLayoutChangesToNewSimCardview(cardView: View, resources: Resources) {
    cardView.findViewById<CustomBaseTextView>(R.id.tv_sim_details_left_item_title).text = resources.getString(R.string.mcy_sim_swap_new_sim_advg_label)
    cardView.findViewById<CustomBaseTextView>(R.id.tv_sim_details_left_item).text = resources.getString(R.string.mcy_sim_swap_new_sim_advg)
    cardView.findViewById<SimFormatTextView>(R.id.tv_sim_details_format).text = resources.getString(R.string.mcy_sim_swap_new_sim_advg)
    cardView.findViewById<SimStatusTextView>(R.id.tv_sim_details_status).visibility = View.GONE
}

/**
 * msisdnLabel must be a format string with one argument. If cleanMsisdn returns null, the argument
 * is empty, so the label still replaces the old text.
 */
fun setSimMsisdnTextView(textView: TextView, msisdn: String?, msisdnLabel: String) {
    StringUtils.cleanMsisdn(msisdn)?.let {
        textView.text = String.format(msisdnLabel, it)
    }?:run{
        textView.text = String.format(msisdnLabel, "")
    }

}
