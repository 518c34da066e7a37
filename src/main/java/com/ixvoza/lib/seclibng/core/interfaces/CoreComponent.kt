package com.ixvoza.lib.seclibng.core.interfaces

import android.app.Activity
import com.ixvoza.lib.seclibng.common.components.Component
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.CustomNamesManager
import ry.p0_2

internal interface CoreComponent: Component , CustomNamesManager {

    val sessionIdFlow:p0_2
    val sessionId:String
    /**
     * CoreComponentImp returns null here until start has created its storage.
     */
    fun setUserId(userId: String?): String?
    fun setActivity(activity:Activity?)


}
