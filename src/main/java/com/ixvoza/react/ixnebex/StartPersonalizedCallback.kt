package com.ixvoza.react.ixnebex

/** Result of IxneBexSdk.addMsisdnListener (start personalized). */
interface StartPersonalizedCallback : ErrorListener {
    fun onSuccess()
}
