/*
 * Reads a raw resource into one string line by line, returning null if reading fails, and closes
 * the stream afterwards.
 */
package com.lorrania.foundation.functions

import android.content.Context
import androidx.annotation.RawRes
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.jvm.functions.Function1

class RawToStringFileParser(private val context: Context) : Function1<Int, String?> {
    override fun invoke(rawFileId: Int): String? {
        val inputStream = context.resources.openRawResource(rawFileId)

        return try {
            // Without a charset argument, InputStreamReader decodes with the platform default.
            val bReader = BufferedReader(InputStreamReader(inputStream))
            val sBuilder = StringBuilder()

            var line = bReader.readLine()
            while (line != null) {
                // Every line gets '\n' appended, so "a\r\nb" becomes "a\nb\n" and an empty file
                // gives "".
                sBuilder.append(line).append('\n');
                line = bReader.readLine()
            }

            sBuilder.toString()
        } catch (e: IOException) {
            null
        } finally {
            // Errors while closing are ignored so they cannot replace the result.
            try { inputStream.close() } catch (e: IOException) { }
        }
    }
}
