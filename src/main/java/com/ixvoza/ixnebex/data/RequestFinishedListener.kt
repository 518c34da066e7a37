package com.ixvoza.ixnebex.data

/** Receives a per-day result of IxneBexData ("yyyy-MM-dd" to bytes or seconds). */
fun interface RequestFinishedListener {
    fun onRequestFinished(data: Map<String, Long>)
}
