/*
 * Turns a Date into a localized month name: its month is formatted as an English three-letter
 * abbreviation, matched case-insensitively against twelve content keys, and the matched key is
 * looked up in the content manager.
 */
package com.lorrania.billing.utils

import android.annotation.SuppressLint
import com.lorrania.foundation.localization.VFGContentManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("SimpleDateFormat")
fun Date.getLocalizedMonth(): String? {
    return listOf(
        "billing_month_jan",
        "billing_month_feb",
        "billing_month_mar",
        "billing_month_apr",
        "billing_month_may",
        "billing_month_jun",
        "billing_month_jul",
        "billing_month_aug",
        "billing_month_sep",
        "billing_month_oct",
        "billing_month_nov",
        "billing_month_dec"
    ).find { it.contains(SimpleDateFormat("MMM", Locale.ENGLISH).format(this), true) }
        ?.let {
            // A lookup that returns the key itself counts as missing, so the result is null, as it
            // is when no key matches.
            VFGContentManager.getValue(it).takeIf { value ->
                value != it
            }
        }
}
