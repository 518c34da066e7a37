package app.device

import android.content.Context
import android.telecom.TelecomManager
import device.services.TelecomService

/**
 * Implementation of TelecomService that holds a lazily obtained TelecomManager.
 */
class TelecomSource(private val context: Context) : TelecomService {
    /**
     * Resolved from the context on the first read of value, not when this object is constructed.
     */
    private val telecomManager = lazy({
        context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
    })
}
