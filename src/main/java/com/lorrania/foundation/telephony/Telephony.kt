package com.lorrania.foundation.telephony

import android.content.Context

interface Telephony {
    /** One of the TelephonyUtil NETWORK_* values. */
    fun getConnectionType(context: Context): Int
}
