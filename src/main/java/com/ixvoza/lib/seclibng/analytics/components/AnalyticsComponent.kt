/*
 * Defines the analytics component contract by joining the base Component with the timer, event,
 * logging, session-append, monitoring-status and trace-id use cases, and adds calls to query,
 * enable and disable analytics and to send stored events at once.
 */
package com.ixvoza.lib.seclibng.analytics.components

import com.ixvoza.lib.seclibng.analytics.interfaces.AppendSessionHandler
import com.ixvoza.lib.seclibng.analytics.interfaces.CustomEventUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.GroupEventUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.LogComponentsUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.NetworkEventUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.NetworkMonitoredStatus
import com.ixvoza.lib.seclibng.analytics.interfaces.TimerUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.TraceId
import com.ixvoza.lib.seclibng.analytics.interfaces.UiHangsMonitoredStatus
import com.ixvoza.lib.seclibng.common.components.Component

/**
 * A concrete class must implement the members of all ten supertypes, and callers can hold it as
 * any one of them.
 */
internal interface AnalyticsComponent : Component,
    TimerUseCase,
    CustomEventUseCase,
    NetworkEventUseCase,
    LogComponentsUseCase,
    AppendSessionHandler,
    NetworkMonitoredStatus,
    UiHangsMonitoredStatus,
    TraceId,
    GroupEventUseCase {

    /**
     * Returns whether Analytics is enabled.
     */
    fun getAnalyticsStatus(): Boolean

    /**
     * Enables Analytics.
     */
    fun enableAnalytics()

    /**
     * Disables Analytics.
     */
    fun disableAnalytics()

    /**
     * Sends the stored events now.
     */
    fun flush()

}
