package com.ixvoza.react.ixnebex

/** Result of IxneBexSdk.addSessionListener (stop personalized). */
interface StopPersonalizedCallback : ErrorListener {
    fun onSuccess()
}
