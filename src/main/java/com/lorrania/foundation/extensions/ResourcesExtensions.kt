/*
 * Masks uiMode down to its night bits and reports whether they equal night-yes.
 */
package com.lorrania.foundation.extensions

import android.content.res.Configuration
import android.content.res.Resources

fun Resources.isDarkModeOn(): Boolean =
    configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
