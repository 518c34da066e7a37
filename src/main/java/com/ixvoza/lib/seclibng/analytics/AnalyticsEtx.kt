/*
 * Exposes analytics operations as extension functions on SecLib, each forwarding to an
 * AnalyticsComponent fetched through component(). When getSMAPIStatus() is false, component()
 * yields null, so actions do nothing and getters fall back to the given URL, false or an empty
 * string. Timer and network calls take an integer id, which is the only argument stopTimer and
 * logNetworkEvent share with their start calls.
 */
package com.ixvoza.lib.seclibng.analytics

import com.ixvoza.lib.seclibng.SecLib
import com.ixvoza.lib.seclibng.analytics.aspects.network.intercetpors.OkHTTP3Interceptor
import com.ixvoza.lib.seclibng.analytics.components.AnalyticsComponent
import com.ixvoza.lib.seclibng.analytics.enums.EventType
import com.ixvoza.lib.seclibng.analytics.interfaces.AppendSessionHandler
import com.ixvoza.lib.seclibng.analytics.interfaces.CustomEventUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.GroupEventUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.LogComponentsUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.NetworkEventUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.NetworkMonitoredStatus
import com.ixvoza.lib.seclibng.analytics.interfaces.TimerUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.TraceId
import com.ixvoza.lib.seclibng.analytics.interfaces.UiHangsMonitoredStatus

import java.net.URL

/**
 * Checks the status and looks up the component again on every call, so a change in
 * getSMAPIStatus() applies to the very next call.
 */
private fun SecLib.component(): AnalyticsComponent? {
    if (getSMAPIStatus()) {
        return getComponent(AnalyticsComponent::class.java)
    }
    return null
}

/**
 * Without an available component, the URL passed in is returned unchanged.
 */
fun SecLib.appendSession(url: URL): URL = component()?.appendSession(url) ?: url

fun SecLib.endUITrace() { component()?.endUITrace() }

fun SecLib.getAnalyticsStatus() = component()?.getAnalyticsStatus() ?: false

/**
 * Ignores the receiver, which may be null, and the analytics status: every call builds a new
 * interceptor.
 */
fun SecLib?.getNetworkInterceptor(): okhttp3.Interceptor = OkHTTP3Interceptor()

fun SecLib.getNetworkMonitoredStatus() = component()?.networkMonitoredStatus ?: false

fun SecLib.getTraceIdKey() = component()?.getTraceIdKey() ?: ""

fun SecLib.getUiHangsMonitoredStatus() = component()?.getUIHangsMonitoredStatus() ?: false

/**
 * Yields false when no component is available, otherwise whatever the component returns.
 */
fun SecLib.logComponents(components: Map<String, String>) = component()?.logComponents(components) ?: false

fun SecLib.logCustomEvent(eventElement: String,
                          eventDescription: String,
                          pageName: String? = null,
                          subPageName: String? = null,
                          customFields: Map<String, String>?) {
    // customFields is passed by name because hangDuration is skipped and left null for custom UI
    // events.
    logEvent(EventType.UI_CUSTOM, eventElement, eventDescription, pageName, subPageName, customFields = customFields)
}

fun SecLib.logCustomEvent(eventElement: String,
                          eventDescription: String,
                          customFields: Map<String, String>? = null) {
    // A call with only element and description resolves to this overload, which leaves page and
    // subpage null.
    logCustomEvent(eventElement, eventDescription, null, null, customFields)
}

fun SecLib.logEvent(eventType: EventType,
                    eventElement: String,
                    eventDescription: String,
                    pageName: String? = null,
                    subPageName: String? = null,
                    hangDuration: Long? = null,
                    customFields: Map<String, String>?) {
    // Every event type, including the optional hang duration, goes through the component's
    // logCustomEvent.
    component()?.logCustomEvent(eventType,
                                eventElement,
                                eventDescription,
                                pageName,
                                subPageName,
                                hangDuration,
                                customFields)
}

fun SecLib.logNetworkEvent(id: Int,
                           statusCode: Int,
                           responseContentType: String?,
                           responseMessage: String?,
                           error: String?) {
    component()?.logNetworkEvent(id, statusCode, responseContentType, responseMessage, error)
}

fun SecLib.setAnalyticsStatus(enabled: Boolean) {
    // Both branches do nothing while the component is unavailable, so the status cannot be changed
    // then.
    if (enabled) {
        component()?.enableAnalytics()
    } else {
        component()?.disableAnalytics()
    }
}

fun SecLib.setNetworkMonitoredStatus(status: Boolean) { component()?.networkMonitoredStatus = status }

fun SecLib.setTraceIdKey(traceIdKey: String) { component()?.setTraceIdKey(traceIdKey) }

/**
 * Unlike the other setters, this returns the component's result, or null when there is no
 * component.
 */
fun SecLib.setUiHangsMonitoredStatus(status: Boolean) = component()?.setUIHangsMonitoredStatus(status)

fun SecLib.startNetworkEvent(id: Int, url: String, httpType: String, requestHeaders: Map<String, String>) {
    component()?.startNetworkEvent(id, url, httpType, requestHeaders)
}

@JvmOverloads
fun SecLib.startTimer(eventElement: String, id: Int, startTime: Long = System.currentTimeMillis()) {
    component()?.startTimer(eventElement, id, startTime)
}

fun SecLib.startUITrace(groupName: String) { component()?.startUITrace(groupName) }

/**
 * The default end time uses the same clock as startTimer, so explicit times should come from
 * System.currentTimeMillis() too.
 */
@JvmOverloads
fun SecLib.stopTimer(id: Int, endTime: Long = System.currentTimeMillis()) {
    component()?.stopTimer(id, endTime)
}
