package com.ixvoza.react.ixnebex

/** Result of IxneBexSdk.addTaskListener (stop of crowdsourced testing). */
interface StopCallback : ErrorListener {
    fun onSuccess()
}
