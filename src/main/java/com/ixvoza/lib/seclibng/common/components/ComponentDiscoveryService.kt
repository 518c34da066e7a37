package com.ixvoza.lib.seclibng.common.components

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Never started: its manifest entry only carries the component registrars as meta-data
 * ("com.ixvoza.lib.seclibng.components:<registrar class>").
 */
class ComponentDiscoveryService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
