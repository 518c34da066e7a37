/*
 * Sends broadcasts within the app's process through LocalBroadcastManager, either a ready intent
 * or one built from an action type and a package name.
 */
package com.ixvoza.lib.seclibng.common.managers

import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.ixvoza.lib.seclibng.common.interfaces.BroadcastSender
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class BroadcastSenderImp(val application: Application): BroadcastSender {
    override fun sendBroadcast(intent: Intent) {
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent)
    }

    override fun sendBroadcast(packageName: String, type: String) {
        val intent = Intent(type)
        val args = Bundle()
        // Receivers must read the package name under the "package-name" string extra key.
        args.putString("package-name", packageName)
        intent.putExtras(args)
        sendBroadcast(intent)
    }
}
