/*
 * Shows the given message in a short Android toast from any Context.
 */
package com.lorrania.billing.utils

import android.content.Context
import android.widget.Toast

fun Context.showErrorToast(errorMsg: String) {
    Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
}
