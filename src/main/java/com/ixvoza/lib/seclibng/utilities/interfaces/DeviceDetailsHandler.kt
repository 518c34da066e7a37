package com.ixvoza.lib.seclibng.utilities.interfaces

import android.app.ActivityManager
import com.ixvoza.lib.seclibng.utilities.models.Device
import com.ixvoza.lib.seclibng.utilities.models.Orientation

/** Device, OS, memory, disk, display and network details; "NA" where nothing can be read. */
interface DeviceDetailsHandler {
    fun createDeviceDetails(orientation: Orientation?): Device
    fun getAvailableFreeDisk(): String
    fun getAvailableFreeRAM(): String
    fun getBatteryPercentage(): String
    val carrierName: String
    fun getHeight(): String?
    val locale: String?
    val mcc: String
    val memoryInfo: ActivityManager.MemoryInfo
    fun getMnc(): String?
    fun getNetworkBearer(): String?
    fun getNetworkTypeName(): String?
    fun getOsName(): String?
    fun getOsVersion(): String
    val platform: String
    val subjectId: String
    fun getSubjectRegion(): String
    val totalDiskSpace: Long
    fun getTotalRAM(): Long
    fun getUsedDiskSpace(): Long
    fun getUsedRAM(): Long
    fun getUserAgent(): String
    fun getWidth(): String?
    fun isConnected(): Boolean
    val isDeviceRooted: String
}
