package com.ixvoza.lib.seclibng.analytics.interfaces

/** Name of the request header whose value is the trace id of a network event. */
interface TraceId {
    fun getTraceIdKey(): String
    fun setTraceIdKey(traceIdKey: String)
}
