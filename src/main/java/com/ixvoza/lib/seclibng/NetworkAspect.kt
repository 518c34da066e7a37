package com.ixvoza.lib.seclibng

import com.ixvoza.lib.seclibng.analytics.aspects.BaseAspect
import com.ixvoza.lib.seclibng.analytics.models.NetworkEventDescription
import com.ixvoza.lib.seclibng.utilities.helpers.DateHelper
import java.net.HttpURLConnection
import java.util.WeakHashMap
import org.aspectj.lang.JoinPoint

/**
 * Aspect of HttpURLConnection calls: the first access of a connection starts its timing, reading
 * its response (or a failure) sends it as a network event.
 */
class NetworkAspect : BaseAspect() {

    private val startTimes = WeakHashMap<HttpURLConnection, Long>()

    private fun connection(joinPoint: JoinPoint) = joinPoint.target as? HttpURLConnection

    private fun start(joinPoint: JoinPoint) {
        connection(joinPoint)?.let { synchronized(startTimes) { startTimes.getOrPut(it) { System.currentTimeMillis() } } }
    }

    private fun send(joinPoint: JoinPoint, error: Throwable?) {
        val connection = connection(joinPoint) ?: return
        val start = synchronized(startTimes) { startTimes.remove(connection) } ?: return
        val description = NetworkEventDescription(
            requestDate = DateHelper.getDateString(),
            method = connection.requestMethod,
            url = connection.url.toString(),
            startTime = start
        )
        description.tookMs = System.currentTimeMillis() - start
        if (error != null) {
            description.error = error.toString()
        } else try {
            description.responseCode = connection.responseCode
            description.responseMessage = connection.responseMessage
            description.responseContentType = connection.contentType
        } catch (e: Exception) {
            description.error = e.toString()
        }
        if (!isDownloadingAnImage(description.responseContentType, description.url)) sendNetworkEvent(description)
    }

    fun afterOpenConnection(joinPoint: JoinPoint) = logVerbose(TAG, "openConnection ${joinPoint.target}")

    fun beforeConnect(joinPoint: JoinPoint) = start(joinPoint)

    fun afterGetErrorStream(joinPoint: JoinPoint) = start(joinPoint)

    fun afterResponseAccess(joinPoint: JoinPoint) = start(joinPoint)

    fun afterGetInputStream(joinPoint: JoinPoint) {
        start(joinPoint)
        send(joinPoint, null)
    }

    fun logAfterThrowingAllMethods(joinPoint: JoinPoint, throwable: Throwable) {
        logException(TAG, "$throwable")
        send(joinPoint, throwable)
    }

    companion object {
        private const val TAG = "NetworkAspect"
        private val perSingletonInstance = NetworkAspect()

        @JvmStatic
        fun aspectOf() = perSingletonInstance

        @JvmStatic
        fun hasAspect() = true
    }
}
