/*
 * Resolves an optional resource id to its entry name, or null.
 */
package com.lorrania.foundation.extensions

import android.content.Context
import android.content.res.Resources
import androidx.annotation.IdRes

fun Context.getResourceName(@IdRes resourceId: Int?): String? {
    if (resourceId != null) {
        try {
            // An unknown id throws NotFoundException, which is swallowed so the method falls
            // through to null.
            return resources.getResourceEntryName(resourceId)
        } catch (ex: Resources.NotFoundException) {
        }
    }
    return null
}
