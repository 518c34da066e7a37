package com.ixvoza.lib.seclibng.analytics.interfaces

/**
 * Keeps, filters and flushes the events of the analytics component.
 */
internal interface AnalyticsManager {
    val analyticsStatus: Boolean
    var networkMonitoredStatus: Boolean
    var traceIdKey: String
    fun startUITrace(groupName: String?)
    fun endUITrace()
    fun onHomeDocReceived()
    fun onSmapiStatusChanged(smapiStatus: Boolean)
    fun toggleAnalyticsEnabling(enable: Boolean)
}
