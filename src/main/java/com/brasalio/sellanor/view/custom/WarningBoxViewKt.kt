/*
 * Defines the two warning box modes and maps each one to its style: 0 is failure with orange
 * styling, and 1 is success with green styling.
 */
package com.brasalio.sellanor.view.custom

import com.brasalio.sellanor.R

const val WARNINGBOX_FAILURE = 0
const val WARNINGBOX_SUCCESS = 1

internal val WARNING_BOX_MODES = mapOf(
        WARNINGBOX_SUCCESS to WarningBoxStyle(R.style.CustomizedFontView_Medium_green, R.style.CustomizedFontView_Medium_green, R.drawable.bg_white_rounded_green_stroke),
        WARNINGBOX_FAILURE to WarningBoxStyle(R.style.CustomizedFontView_Medium_orange, R.style.CustomizedFontView_Medium_orange, R.drawable.bg_white_rounded_orange_stroke)
)

