/*
 * Loads a JSON asset from the application's assets into an untyped map using Moshi. Lines are
 * joined without separators before parsing, and malformed JSON is logged and yields null.
 */
package com.ixvoza.lib.seclibng.utilities

import android.app.Application
import android.util.Log
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class JsonFileReader(val application: Application) {
   fun  readConfigFile(filePath:String):Map<*, *>?{
        // A missing asset throws from open, before the try below is reached.
        val inputStream: InputStream = application.assets.open(filePath)
        val reader = BufferedReader(InputStreamReader(inputStream))
        val stringBuilder = StringBuilder()
        reader.use {
            var line: String? = reader.readLine()
            while (line != null) {
               stringBuilder.append(line)
               line = reader.readLine()
           }
        }

        val configMapper: JsonAdapter<Map<*, *>> =  Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(Map::class.java)
        return try {
            configMapper.fromJson(stringBuilder.toString())
        }catch (ireffExecption:IOException){
            Log.e(KEY_LOGGER_PREFIX, ERROR_JSON_SCHEMA_NOT_VALID)
            null
        }

    }
}
