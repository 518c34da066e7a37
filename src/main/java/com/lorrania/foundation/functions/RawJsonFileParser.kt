/*
 * Opens a raw resource and parses its JSON content into the requested class.
 */
package com.lorrania.foundation.functions

import android.content.Context
import androidx.annotation.RawRes
import kotlin.jvm.functions.Function2

class RawJsonFileParser<T>(
    private val context: Context
) : Function2<Int, Class<T>, T?> {

    override fun invoke(rawFileId: Int, outputClass: Class<T>): T? {
        // use closes the resource stream once parsing returns or throws.
        return context.resources.openRawResource(rawFileId).use { InputStreamParser<T>().invoke(it, outputClass) }
    }
}
