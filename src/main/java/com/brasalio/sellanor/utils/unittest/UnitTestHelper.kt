/*
 * Loads several test models at once. Each map key is passed to the callback as the file name or
 * path, and the result is stored under that same key.
 */
package com.brasalio.sellanor.utils.unittest

import java.util.HashMap

class UnitTestHelper(private val unitTestCallback: UnitTestCallback) {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun getJsonModels(neededObjects: Map<String, Class<out Any>>): HashMap<String, Any> {
        val modelsFinal = HashMap<String, Any>()
        for ((key, value) in neededObjects) {
            modelsFinal[key] = unitTestCallback.getJsonFile(key, value)
        }
        return modelsFinal
    }

}
