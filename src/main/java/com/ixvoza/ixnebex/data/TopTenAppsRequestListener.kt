package com.ixvoza.ixnebex.data

/** Receives the top-ten apps request of IxneBexData: app name to share of traffic in percent. */
interface TopTenAppsRequestListener {
    fun onRequestFinished(data: LinkedHashMap<String, Double>)

    fun onRequestFailed(reason: IxneBexData.TopTenRequestFailedReason)
}
