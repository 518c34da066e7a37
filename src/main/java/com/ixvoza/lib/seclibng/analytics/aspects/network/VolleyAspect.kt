/*
 * Holds one shared VolleyAspect instance, created during companion initialization and returned by
 * aspectOf; hasAspect reports whether creation succeeded. The advice methods receive a JoinPoint.
 * afterVolleyRequestQueue reads the target, while logOnErrorResponse and logParseNetworkResponse
 * write a log line and read the first argument when one exists. Each of these catches Exception,
 * so advice errors do not reach the advised code. Private helpers turn Volley method codes and 2xx
 * status codes into text, and logEvent reads the networkResponse field.
 */
package com.ixvoza.lib.seclibng.analytics.aspects.network

import com.ixvoza.lib.seclibng.analytics.aspects.BaseAspect
import com.ixvoza.lib.seclibng.utilities.helpers.DateHelper
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.VolleyError
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.NoAspectBoundException

/**
 * Aspect class for Volley request interception
 */
class VolleyAspect : BaseAspect() {

    /**
     * logEvent reads this with a non-null assertion, so a null value raises an exception that
     * logEvent catches.
     */
    private var networkResponse: NetworkResponse? = null
    private var volleyError: VolleyError? = null

    companion object {

        private const val LOG_TAG = "VolleyAspect"

        @JvmField
        var `ajc$perSingletonInstance`: VolleyAspect? = null

        /**
         * Set only when the constructor throws, letting aspectOf attach the cause to
         * NoAspectBoundException.
         */
        private var `ajc$initFailureCause`: Throwable? = null

        init {
            // Create the singleton instance, remembering why it failed if it does
            try {
                `ajc$perSingletonInstance` = VolleyAspect()
            } catch (e: Throwable) {
                `ajc$initFailureCause` = e
            }
        }

        @JvmStatic
        fun aspectOf(): VolleyAspect {
            // When creation failed, this throws rather than returning null, and the recorded
            // failure becomes the cause.
            return `ajc$perSingletonInstance`
                    ?: throw NoAspectBoundException("com.ixvoza.lib.seclibng.analytics.aspects.network.VolleyAspect",
                            `ajc$initFailureCause`)
        }

        @JvmStatic
        fun hasAspect(): Boolean {
            return `ajc$perSingletonInstance` != null
        }
    }

    /**
     * Pointcut method for Volley request queue
     */
    fun volleyRequestQueue(joinPoint: JoinPoint?) {

    }

    /**
     * After pointcut method for Volley request queue
     */
    fun afterVolleyRequestQueue(joinPoint: JoinPoint) {
        // Reading the target is wrapped so that any exception from the join point is logged rather
        // than thrown back into the advised code.
        try {
            joinPoint.target
        } catch (e: Exception) {
            logException(LOG_TAG, "Exception in afterVolleyRequestQueue: " + e.message)
        }

    }

    /**
     * Maps Volley Request.Method codes to names: for example, 1 gives POST and 7 gives PATCH. Any
     * code outside 0 to 7, such as -1, falls through to NA.
     */
    private fun getRequestMethod(code: Int): String {
        var value = "NA"

        when (code) {
            0 -> value = "GET"
            1 -> value = "POST"
            2 -> value = "PUT"
            3 -> value = "DELETE"
            4 -> value = "HEAD"
            5 -> value = "OPTIONS"
            6 -> value = "TRACE"
            7 -> value = "PATCH"
        }

        return value
    }

    /**
     * Covers only 2xx codes: for example, 204 yields No Content, while 404 or 500 returns null, so
     * callers must handle a null message.
     */
    private fun getStatusMessage(statusCode: Int): String? {
        var value: String? = null

        when (statusCode) {
            200 -> value = "OK"
            201 -> value = "Created"
            202 -> value = "Accepted"
            203 -> value = "Non-Authoritative Information"
            204 -> value = "No Content"
            205 -> value = "Reset Content"
            206 -> value = "Partial Content"
            207 -> value = "Multi-Status"
            208 -> value = "Already Reported"
            226 -> value = "IM Used"
        }
        return value
    }

    /**
     * Both blocks assert that networkResponse is non-null. The first swallows the failure silently
     * and the second logs it, so a null response produces one log entry.
     */
    private fun logEvent(request: Request<*>) {
        try {
            networkResponse!!
        } catch (e: Exception) {
        }
        try {
            DateHelper.getDateString()
            networkResponse!!
        } catch (e: Exception) {
            logException(LOG_TAG, "Exception in logEvent: " + e.message)
        }

    }

    fun logOnErrorResponse(joinPoint: JoinPoint) {
        try {
            // Uses logException rather than logVerbose, unlike logParseNetworkResponse, so even
            // normal entry into this advice is logged at exception level.
            logException(LOG_TAG, "onErrorResponse:")
            // A null or empty result from joinPoint.args is skipped, and only the first element is
            // read.
            val response = joinPoint.args
            if (response != null && response.size != 0) {
                val firstArg = response[0]
            }
        } catch (e: Exception) {
            logException(LOG_TAG, "Exception in onErrorResponse: " + e.message)
        }

    }

    fun logParseNetworkResponse(joinPoint: JoinPoint) {
        try {
            logVerbose(LOG_TAG, "parseNetworkResponse:")
            val volley = joinPoint.args
            // Uses the same null-or-empty guard as logOnErrorResponse, but here any exception is
            // dropped without logging.
            if (volley != null && volley.size != 0) {
                val firstArg = volley[0]
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Returns null for every error, whatever its content.
     */
    private fun VolleyError.getVolleyError(): String? {
        return null
    }

    private inner class AfterVolleyRequestQueueListener {
        fun onRequestEvent(request: Request<*>?, messageType: Int) {

        }
    }
}
