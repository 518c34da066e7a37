/*
 * Appends the telephony network slicing configuration to a text body as JSON, with one object per
 * slice giving its service type and status. Nothing is appended when the network is not registered
 * or no config is available.
 */
package com.tm.netinfo

import android.telephony.data.NetworkSlicingConfig
import app.device.DeviceServices
import app.json.JsonObjectBuilder

object SlicingJsonWriter {
    private fun toJson(config: NetworkSlicingConfig): JsonObjectBuilder {
        val entries = JsonObjectBuilder()
        // Null slice entries are skipped.
        config.getSliceInfo().filterNotNull().forEach { info ->
            entries.putObject("e",
                JsonObjectBuilder().putInt("serviceType", info.sliceServiceType)
                    .putInt("status", info.status))
        }
        // The per-slice objects are nested under "slices".
        return JsonObjectBuilder().putObject("slices", entries)
    }

    fun appendSlicingConfig(body: StringBuilder) {
        val s = DeviceServices.telephony
        if (s.isNetworkRegistered) {
            // Append slicing payload only when a slicing config is available.
            val cfg = s.networkSlicingConfig
                ?: return
            body.append(
                JsonObjectBuilder().putObject(
                    "networkSlicingConfig", toJson(cfg)
                        .putBoolean("networkSlicingSupported", s.isNetworkRegistered)
                )
            )
        }
    }
}
