package com.ixvoza.lib.seclibng.core.network

import nv.o_2
import zz.f_2
import zz.y_2

interface CoreApiServices {

    /**
     * Untyped result. Read its values with the Map getOrDefault helpers, which fall back on
     * missing or mistyped entries.
     */
    @f_2(".")
    suspend fun getHomeDoc(): List<o_2>

    @f_2
    suspend fun getSettings(@y_2 settingUrl: String): Map<String, Any>
}
