package com.ixvoza.lib.seclibng.analytics.interfaces

/**
 * Between startUITrace and endUITrace every event carries the group name as "event-group".
 */
interface GroupEventUseCase {
    fun startUITrace(groupName: String)
    fun endUITrace()
}
