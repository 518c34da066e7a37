/*
 * Core component contract: extends Component and CustomNamesManager, and adds session-id access as
 * a StateFlow and as a current value, plus setting the user id and the current activity.
 */
package com.ixvoza.lib.seclibng.core.interfaces

import android.app.Activity
import com.ixvoza.lib.seclibng.common.components.Component
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.CustomNamesManager
import kotlinx.coroutines.flow.StateFlow

internal interface CoreComponent: Component , CustomNamesManager {

    val sessionIdFlow:StateFlow<String>
    val sessionId:String
    fun setUserId(userId: String?): String?
    fun setActivity(activity:Activity?)


}
