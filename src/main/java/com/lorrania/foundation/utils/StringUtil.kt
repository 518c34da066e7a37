/*
 * Reads a whole InputStream as UTF-8 text. The stream is closed afterwards, even when reading
 * throws.
 */
package com.lorrania.foundation.utils

import java.io.IOException
import java.io.InputStream

object StringUtil {
    @Throws(IOException::class)
    fun getStringFromInputStream(inputStream: InputStream): String {
        return inputStream.bufferedReader(Charsets.UTF_8).use {
            it.readText()
        }
    }
}
