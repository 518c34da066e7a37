package com.ixvoza.lib.seclibng

import com.ixvoza.lib.seclibng.analytics.aspects.BaseAspect
import com.ixvoza.lib.seclibng.analytics.enums.EventType
import com.ixvoza.lib.seclibng.analytics.models.Event as AnalyticsEvent
import com.ixvoza.lib.seclibng.comms.Config
import org.aspectj.lang.JoinPoint

/**
 * Aspect of WebView page loads: the loaded URL is sent as a page event of the calling class.
 */
class WebViewAspect : BaseAspect() {

    fun afterLoadWebView(joinPoint: JoinPoint) {
        val url = joinPoint.args?.firstOrNull()?.toString() ?: return
        sendEvent(AnalyticsEvent(
            eventType = EventType.PAGE,
            eventElement = joinPoint.target?.javaClass?.simpleName ?: "WebView",
            eventDescription = "Loaded $url",
            subpageName = Config.formattedClassName(joinPoint.`this`?.javaClass?.name ?: "NA")
        ))
    }

    companion object {
        private val perSingletonInstance = WebViewAspect()

        @JvmStatic
        fun aspectOf() = perSingletonInstance

        @JvmStatic
        fun hasAspect() = true
    }
}
