package com.ixvoza.lib.seclibng.common.interfaces

import android.content.Intent

/** Local broadcasts between the components. */
interface BroadcastSender {
    fun sendBroadcast(intent: Intent)
    fun sendBroadcast(packageName: String, type: String)
}
