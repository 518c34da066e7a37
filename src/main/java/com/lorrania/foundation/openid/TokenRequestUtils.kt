/*
 * Argument checks used by TokenRequest.Builder, throwing NullPointerException or
 * IllegalArgumentException with the caller's message.
 */
package com.lorrania.foundation.openid

import android.text.TextUtils

object TokenRequestUtils {

    fun checkNotEmpty(str: String, errorMessage: Any?): String {
        checkNotNull(str, errorMessage)
        checkArgument(TextUtils.isEmpty(str), errorMessage)
        return str
    }

    fun <T> checkNotNull(reference: T?, errorMessage: Any?): T {
        if (reference == null) {
            throw NullPointerException(errorMessage.toString())
        }
        return reference
    }

    /**
     * Throws when expression is true, so callers pass the failing condition, as checkNotEmpty does
     * with TextUtils.isEmpty.
     */
    fun checkArgument(expression: Boolean, errorMessage: Any?) {
        if (expression) {
            throw  IllegalArgumentException(errorMessage.toString())
        }
    }
}
