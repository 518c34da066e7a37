/*
 * Shows a SIM format code as a localised micro, nano or standard label.
 */
package com.brasalio.sellanor.mcy.sim.view

import android.content.Context
import android.util.AttributeSet
import com.brasalio.sellanor.R
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView
import java.util.Locale

class SimFormatTextView(context: Context?, attrs: AttributeSet?) : CustomBaseTextView(context, attrs) {


    /**
     * A null or empty code clears the text. Other codes are lowercased with Locale.ENGLISH, so
     * "MC" matches "mc". The first group maps to micro and the second to nano, while any other
     * code, including an unknown one, maps to standard.
     */
    fun setSimFormat(format: String?) {
        text = if (format.isNullOrEmpty()) {
            ""
        } else {
            when (format.lowercase(Locale.ENGLISH)) {
                "mc", "md", "mb" -> {
                    context.getString(R.string.mcy_sim_overview_format_micro)
                }
                "nd", "nt", "nr", "nb", "np" -> {
                    context.getString(R.string.mcy_sim_overview_format_nano)
                }
                else -> {
                    context.getString(R.string.mcy_sim_overview_format_standard)
                }
            }
        }
    }
}
