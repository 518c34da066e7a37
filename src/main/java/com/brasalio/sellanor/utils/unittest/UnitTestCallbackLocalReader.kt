/*
 * Reads a JSON file from the app's assets through the given AssetManager and maps it to the
 * requested class through the base class.
 */
package com.brasalio.sellanor.utils.unittest

import android.content.res.AssetManager
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils
import java.io.BufferedReader
import java.io.InputStreamReader

class UnitTestCallbackLocalReader(private val assetManager: AssetManager) : UnitTestCallback() {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun getJsonFile(fileNameOrPath: String, requiredClass: Class<out Any>): Any {
        if (!StringUtils.isNullEmpty(fileNameOrPath)) {
            try {
                val buf = StringBuilder()
                val json = assetManager.open(fileNameOrPath)
                val `in` = BufferedReader(InputStreamReader(json, "UTF-8"))
                var str: String?
                while (`in`.readLine().also { str = it } != null) {
                    buf.append(str)
                }
                `in`.close()
                return mapStringToSpecificObject(buf.toString().trim(), requiredClass)
            } catch (e: Exception) {
                return requiredClass.newInstance()
            }
        }
        return requiredClass.newInstance()
    }
}
