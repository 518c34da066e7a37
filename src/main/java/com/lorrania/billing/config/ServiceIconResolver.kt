/*
 * Maps a service type string to a drawable resource id by exact comparison against each
 * ServiceType's type string. Any unmatched value falls back to the launcher background drawable.
 */
package com.lorrania.billing.config

import com.lorrania.billing.R
import com.lorrania.billing.ui.billdetail.ServiceType

class ServiceIconResolver {

    operator fun invoke(serviceType: String): Int {
        return when (serviceType) {
            ServiceType.BROADBBAND.type -> R.drawable.ic_wifi_broadband
            ServiceType.TV.type -> R.drawable.ic_tv
            ServiceType.DATA.type -> R.drawable.ic_data
            ServiceType.ROAMING.type -> R.drawable.ic_country
            ServiceType.HOMEPHONE.type -> R.drawable.ic_landline_or_call_minutes
            else -> R.drawable.ic_launcher_background
        }
    }
}
