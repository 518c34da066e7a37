/*
 * Deserializes JSON from a stream into the given class with Gson, decoding the bytes as UTF-8.
 */
package com.lorrania.foundation.functions

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.jvm.functions.Function2

class InputStreamParser<T> : Function2<InputStream?, Class<T>?, T?> {
    override fun invoke(inputStream: InputStream?, outputClass: Class<T>?): T? {
        return try {
            val reader = InputStreamReader(inputStream, "UTF-8")
            Gson().fromJson(reader, outputClass)
        } catch (exception: JsonParseException) {
            // Malformed JSON gives null rather than an exception; the stream is not closed here.
            null
        }
    }
}
