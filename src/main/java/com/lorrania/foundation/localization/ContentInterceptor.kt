/*
 * Declares a callable that receives a key, format args, a context and a key-to-text lookup, and
 * always returns a String.
 */
package com.lorrania.foundation.localization

import android.content.Context

interface ContentInterceptor : (
    String?,
    Array<String>?,
    Context,
    (String, Array<String>?) -> String?
) -> String {
    override fun invoke(
        key: String?,
        formatArgs: Array<String>?,
        context: Context,
        contentMap: (key: String, formatArgs: Array<String>?) -> String?
    ): String
}
