package app.telephony

import android.telephony.ServiceState

/** A ServiceState reading of the SDK; the default one has no state. */
class ExtraPayload(val serviceState: ServiceState?) {
    companion object {
        @JvmStatic
        fun defaultServiceState(): ExtraPayload = ExtraPayload(null)
    }
}
