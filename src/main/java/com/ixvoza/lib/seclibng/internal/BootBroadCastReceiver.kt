package com.ixvoza.lib.seclibng.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixvoza.lib.seclibng.SecLibNG
import com.ixvoza.lib.seclibng.comms.Logger

/**
 * On boot and when the connectivity changes, sends the events stored meanwhile (while SMAPI is on).
 */
class BootBroadCastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            if (SecLibNG.getInstance().getSMAPIStatus()) SecLibNG.getInstance().flush()
        } catch (e: IllegalStateException) {
            Logger.e("BootBroadCastReceiver", "${intent.action}: ${e.message}")
        }
    }
}
