package app.packages

import android.content.pm.ApplicationInfo
import app.device.DeviceServices

/**
 * Label and meta-data version of an installed app; an unknown app gives the empty record.
 */
class AppNameRecord(private val appLabel: String = "", private val version: Int = -1) {
    fun getAppLabel(): String = appLabel

    /** The int meta-data "version" of the app, or -1. */
    fun getVersion(): Int = version

    companion object {
        @JvmStatic
        fun fromApplicationInfo(info: ApplicationInfo): AppNameRecord =
            AppNameRecord(DeviceServices.modem.getAppLabel(info), info.metaData?.getInt("version", -1) ?: -1)
    }
}
