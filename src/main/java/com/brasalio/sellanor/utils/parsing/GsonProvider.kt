/*
 * Holds one shared Gson instance built with default GsonBuilder settings.
 */
package com.brasalio.sellanor.utils.parsing

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonProvider {

    companion object {
        val GSON: Gson = GsonBuilder().create()
    }
}
