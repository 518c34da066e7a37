package com.ixvoza.react.ixnebex

/** Result of IxneBexSdk.addListener (start of crowdsourced testing). */
interface DisplayInfoListener : ErrorListener {
    fun onStarted()
}
