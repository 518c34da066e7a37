/*
 * Shows a SIM status code as a coloured, localized label and records whether that label is the
 * active status; unknown or null codes clear the text.
 */
package com.brasalio.sellanor.mcy.sim.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.brasalio.sellanor.R
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView
import java.util.Locale

class SimStatusTextView(context: Context?, attrs: AttributeSet?) : CustomBaseTextView(context, attrs) {
    var isActive = false
        private set

    /**
     * The code is lowercased with an English locale, so "A" finds the "a" entry whatever the
     * device locale is.
     */
    private fun getStatusPairOrDefault(newStatus: String?): Pair<Int, Int>? = statusHashMap[newStatus?.toLowerCase(Locale.ENGLISH)]

    fun setStatus(newStatus: String?) {
        getStatusPairOrDefault(newStatus)?.let {
            text = resources.getString(it.first)
            setTextColor(ContextCompat.getColor(context, it.second))
            // This is derived from the chosen label resource, so only codes mapping to the active
            // string set this flag.
            isActive = it.first == R.string.sim_status_active
        } ?: run {
            text = ""
            isActive = false
        }
    }
}
