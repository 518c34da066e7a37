package com.ixvoza.lib.seclibng.analytics.interfaces

/** Whether UI hangs are measured and added to page events. */
interface UiHangsMonitoredStatus {
    fun getUIHangsMonitoredStatus(): Boolean
    fun setUIHangsMonitoredStatus(status: Boolean)
}
