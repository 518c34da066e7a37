/*
 * Assigns a view id found by its resource name.
 */
package com.lorrania.foundation.extensions

import android.view.View
import com.lorrania.foundation.logger.Log

fun View.setIdFromString(key: String) {
    val id = resources.getIdentifier(key, "id", context.packageName)
    // getIdentifier returns 0 when no such id exists; the view then keeps its current id.
    if (id != 0) {
        this.id = id
    } else {
        Log.e(View::class.java.simpleName, "Add this id: $key on the resource ids file.")
    }
}
