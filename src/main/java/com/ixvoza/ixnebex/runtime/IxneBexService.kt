package com.ixvoza.ixnebex.runtime

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder

/**
 * Keeps the app process, and so the SDK's monitoring, running while the SDK is active. The
 * SDK starts and binds it when monitoring starts (IxneBexCore).
 */
class IxneBexService : Service() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder = Binder()

    companion object {
        /** When the last bind of the carrier service started and finished (epoch ms). */
        @JvmStatic
        var bindingInitTs = 0L

        @JvmStatic
        var bindingFinishedTs = 0L

        /** Whether the system's carrier service is bound (IxneBexCarrierService). */
        @JvmStatic
        var isCarrierBound = false
            private set

        @JvmStatic
        fun setCarrierBound(bound: Boolean) {
            isCarrierBound = bound
        }

        private val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}

            override fun onServiceDisconnected(name: ComponentName?) {}
        }

        @JvmStatic
        fun start(context: Context, serviceClass: Class<*>) {
            context.startService(Intent(context, serviceClass))
        }

        @JvmStatic
        fun bind(context: Context, serviceClass: Class<*>) {
            context.bindService(Intent(context, serviceClass), connection, Context.BIND_AUTO_CREATE)
        }
    }
}
