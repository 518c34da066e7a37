package com.ixvoza.lib.seclibng.utilities.interfaces

import com.ixvoza.lib.seclibng.utilities.models.NetworkType

/** Type of the active network and, on mobile data, its band ("2G" … "5G", else "NA"). */
interface NetworkTypeHandler {
    fun getNetworkType(): NetworkType
    fun getMobileNetworkBand(): String
}
