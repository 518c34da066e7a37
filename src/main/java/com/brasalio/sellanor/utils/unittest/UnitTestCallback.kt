/*
 * Turns JSON text into an object of a requested class for tests. Subclasses fetch the text in
 * getJsonFile and pass it to mapStringToSpecificObject, which parses it with Gson or falls back to
 * a fresh default instance.
 */
package com.brasalio.sellanor.utils.unittest

import com.google.gson.GsonBuilder
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class UnitTestCallback {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    abstract fun getJsonFile(fileNameOrPath: String, requiredClass: Class<out Any>): Any
    @Throws(IllegalAccessException::class, InstantiationException::class)
    protected fun mapStringToSpecificObject(jsonAsString: String?, mappedClass: Class<out Any>): Any {
        // Text that StringUtils rejects, or text that is neither a JSON object nor an array, skips
        // Gson and yields the default instance below, so the class needs a no-argument
        // constructor.
        if (!StringUtils.isNullEmpty(jsonAsString)) {
            if (isJSONValid(jsonAsString!!)) {
                val gson = GsonBuilder().create()
                return gson.fromJson(jsonAsString, mappedClass)
            }
        }
        return mappedClass.newInstance()
    }

    private fun isJSONValid(jsonString: String): Boolean {
        try {
            JSONObject(jsonString)
        } catch (ex: JSONException) {
            try {
                JSONArray(jsonString)
            } catch (ex1: JSONException) {
                return false
            }
        }
        return true
    }
}
