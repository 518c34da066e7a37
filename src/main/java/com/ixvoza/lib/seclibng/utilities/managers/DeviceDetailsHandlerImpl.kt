/*
 * Collects device, OS, network, memory, storage, battery and SIM facts from Android system
 * services and formats most of them as strings, using "NA" when a value can't be read.
 * createDeviceDetails gathers the raw values into one Device by calling the same getters that
 * callers can also use one at a time. Most failures are caught and passed to logException, which
 * forwards them to the injected Logger under tag. getNetworkTypeName is the only method that
 * writes shared state: each call refreshes networkSubTypeName, so that field reflects the most
 * recent network check.
 */
package com.ixvoza.lib.seclibng.utilities.managers

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Point
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager

import androidx.core.os.ConfigurationCompat

import com.ixvoza.lib.seclibng.utilities.interfaces.DeviceDetailsHandler
import com.ixvoza.lib.seclibng.utilities.interfaces.InternetCheckerManager
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import com.ixvoza.lib.seclibng.utilities.models.Device
import com.ixvoza.lib.seclibng.utilities.models.Orientation

import java.io.IOException
import java.text.DecimalFormat

/**
 * Queries call the system services again on each access instead of caching their results, so
 * values follow the device's state at call time.
 */
class DeviceDetailsHandlerImpl(
    private val logger: Logger,
    private val internetCheckerManager: InternetCheckerManager,
    val context: Context
) : DeviceDetailsHandler {



    companion object {
        private const val ANDROID_TEXT = "android"
        /**
         * Selectors for simDetails: SIM_MCC takes the first three characters of the SIM operator
         * code, and any other value takes the rest.
         */
        private const val SIM_MCC = 1
        private const val SIM_MNC = 2
        /**
         * Values returned by getNetworkTypeName; createDeviceDetails and getNetworkBearer compare
         * results against these two.
         */
        private const val KEYNAME_WIFI = "WiFi"
        private const val KEYNAME_MOBILE = "Mobile"
        /**
         * Generation labels that getNetworkBearer maps radio subtypes onto.
         */
        private const val KEYNAME_TWOG = "2G"
        private const val KEYNAME_THREEG = "3G"
        private const val KEYNAME_FOURG = "4G"
        private const val KEYNAME_FIVEG = "5G"
        /**
         * Separators that getUserAgent places before the model and manufacturer it appends.
         */
        private const val MANUFACTURER_LABEL = ";Manufacturer:"
        private const val DEVICE_LABEL = ";Device:"
    }

    /**
     * Tag passed to the Logger by logException and used directly with Log.e in
     * createDeviceDetails.
     */
    val tag = "DeviceDetailsHandler:"
    /**
     * Radio subtype name from the last getNetworkTypeName call; reset to "NA" when there is no
     * active network or it has no subtype name, and left unchanged when that call throws.
     */
    var networkSubTypeName = "NA"
        private set

    override fun createDeviceDetails(orientation: Orientation?): Device {
        // Stays null when reading CPU info throws IOException, and becomes "NA" when the map has
        // no cpu_model entry.
        var cpuModelName: String? = null
        try {
            cpuModelName = CPUHandler.getCPUInfo()["cpu_model"] ?: "NA"
        } catch (ex: IOException) {
            Log.e(tag, "createDevice: " + ex.message)
        }


        // wifiState is true only when the InternetCheckerManager reports online and the active
        // network has no subtype name; that getNetworkTypeName call also refreshes
        // networkSubTypeName. A null orientation is stored as UNKNOWN.
        return Device(
            model = android.os.Build.MODEL,
            machine = android.os.Build.DEVICE,
            cPU = cpuModelName,
            oSBuildVersion = getOsVersion(),
            oSDisplayVersion = getOsName(),
            platform = platform,
            locale = locale,
            memoryTotal = getTotalRAM(),
            memoryUsed = getUsedRAM(),
            orientation = orientation ?: Orientation.UNKNOWN,
            screenSize = "${getWidth()} x ${getHeight()}",
            storageTotal = totalDiskSpace,
            storageUsed = getUsedDiskSpace(),
            wifiState = internetCheckerManager.isDeviceOnline() && getNetworkTypeName() == KEYNAME_WIFI
        )
    }

    /**
     * Convert the bytes to string with unit
     */

    private fun convertFreeDisk(freeDiskSpace: Long): String {

        var diskInString = "NA"
        // Each threshold is the first value of the next unit, so byte equals 1 KB and pb equals 1
        // EB (2^60, still within Long), and each branch divides by the unit below its label. For
        // 1536 bytes the second branch gives 1536 / 1024 = 1.5, shown as "1.5 KB".
        val byte: Long = 1024
        val kb = byte * 1024
        val mb = kb * 1024
        val gb = mb * 1024
        val tb = gb * 1024
        val pb = tb * 1024
        try {
            // The ranges are contiguous and cover every Long; negative values fall into the first
            // branch.
            when {
                freeDiskSpace < byte -> {
                    diskInString = floatForm(freeDiskSpace.toDouble()) + " Bytes"
                }
                freeDiskSpace in byte..(kb - 1) -> {
                    diskInString = floatForm(freeDiskSpace.toDouble() / byte) + " KB"
                }
                freeDiskSpace in kb..(mb - 1) -> {
                    diskInString = floatForm(freeDiskSpace.toDouble() / kb) + " MB"
                }
                freeDiskSpace in mb..(gb - 1) -> {
                    diskInString = floatForm(freeDiskSpace.toDouble() / mb) + " GB"
                }
                freeDiskSpace in gb..(tb - 1) -> {
                    diskInString = floatForm(freeDiskSpace.toDouble() / gb) + " TB"
                }
                freeDiskSpace in tb..(pb - 1) -> {
                    diskInString = floatForm(freeDiskSpace.toDouble() / tb) + " PB"
                }
                freeDiskSpace >= pb -> {
                    diskInString = floatForm(freeDiskSpace.toDouble() / pb) + " EB"
                }
            }
        } catch (e: Exception) {
            logException("Exception in convertFreeDisk:$e")
        }
        return diskInString
    }

    /**
     * get available free disk space
     */

    override fun getAvailableFreeDisk(): String {
        // Uses the file system that holds the system root directory; free blocks times block size
        // gives the free bytes that convertFreeDisk formats.
        val stat = StatFs(Environment.getRootDirectory().absolutePath)
        val availableBlocks = stat.freeBlocksLong
        return convertFreeDisk(availableBlocks * stat.blockSizeLong)
    }

    /**
     * get available free RAM
     */

    override fun getAvailableFreeRAM(): String {
        var AvailableFreeRAM = "NA"
        try {
            // memoryInfo takes a fresh snapshot on each access. The checks use strict
            // greater-than, so exactly 1 GiB (1073741824 bytes) fails RAM / Gb > 1 and is shown as
            // "1024 MB".
            var RAM = memoryInfo.availMem.toDouble()
            // At most two decimals with trailing zeros dropped: 2.5 prints "2.5" and 3.0 prints
            // "3".
            val df = DecimalFormat("#.##")
            val Mb = 1024.0 * 1024.0
            val Gb = Mb * 1024.0
            val Tb = Gb * 1024.0
            val kb = 1024.0
            if (RAM / Tb > 1) {
                AvailableFreeRAM = df.format(RAM / Tb) + " TB"
            } else if (RAM / Gb > 1) {
                AvailableFreeRAM = df.format(RAM / Gb) + " GB"
            } else if (RAM / Mb > 1) {
                AvailableFreeRAM = df.format(RAM / Mb) + " MB"
            } else if (RAM / kb > 1) {
                AvailableFreeRAM = df.format(RAM / Mb) + " KB"
            } else {
                AvailableFreeRAM = df.format(RAM) + " Bytes"
            }
        } catch (e: Exception) {
            logException("Exception in getAvailableFreeRAM:$e")
        }
        return AvailableFreeRAM
    }

    /**
     * get battery percentage
     */

    override fun getBatteryPercentage(): String {
        var deviceBatteryPercentage = "NA"
        try {
            val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            // Capacity as a whole percentage; 57 becomes "57%".
            val batteryLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            deviceBatteryPercentage = batteryLevel.toString() + "%"
        } catch (e: Exception) {
            logException("Exception in getBatteryPercentage:$e")
        }

        return deviceBatteryPercentage
    }


    override val carrierName: String
        get() {
            var carrierName = "NA"
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val name = manager.networkOperatorName
            // Empty operator names and the literal "android" in any letter case both map to "NA".
            carrierName = if (TextUtils.isEmpty(name)) "NA" else if (name.equals(
                    ANDROID_TEXT, ignoreCase = true
                )
            ) "NA" else name
            return carrierName
        }

    override fun getHeight(): String? {
        var height: String? = ""
        // Returns an empty string, not "NA", when the reported height isn't positive;
        // displayMetrics is queried twice here.
        if (displayMetrics().y > 0) height = "" + displayMetrics().y
        return height
    }

    override val locale: String?
        get() {
            var locale: String? = "NA"
            try {
                // Only the country of the first system locale is used, for example "US" from
                // en-US; a null or empty country becomes "NA".
                locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]?.country
                if (locale == null) locale = ""
                if (locale.isEmpty()) locale = "NA"
            } catch (ignore: Exception) {
            }
            return locale
        }

    override val mcc: String
        get() = simDetails(SIM_MCC)
    /**
     * Builds a new MemoryInfo on every access, so two separate reads may come from different
     * moments.
     */
    override val memoryInfo: ActivityManager.MemoryInfo
        get() {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            return memoryInfo
        }

    override fun getMnc(): String? {
        return simDetails(SIM_MNC)
    }

    /**
     * Maps only a mobile connection onto 2G–5G; WiFi, no active network, or an unlisted subtype
     * all give "NA". getNetworkTypeName can run twice here, and each run refreshes
     * networkSubTypeName.
     */
    override fun getNetworkBearer(): String? {
        var nwStatus = "NA"
         try {
            if (getNetworkTypeName().equals(KEYNAME_WIFI, ignoreCase = true))
                return "NA"
            else if (getNetworkTypeName().equals(KEYNAME_MOBILE, true)) {
                val cm =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = cm.activeNetworkInfo
                // With no active network, nwStatus stays "NA".
                if (networkInfo != null) {
                    // 19 is the LTE carrier aggregation network type
                    when (networkInfo.subtype) {
                        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_1xRTT -> nwStatus =
                            KEYNAME_TWOG
                        TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_B -> nwStatus =
                            KEYNAME_THREEG
                        TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN, 19 -> nwStatus =
                            KEYNAME_FOURG
                        TelephonyManager.NETWORK_TYPE_NR -> nwStatus = KEYNAME_FIVEG
                    }
                }
            }
        }catch (se : SecurityException){
            // Only SecurityException is caught here; it is logged with the permission name and
            // "NA" is returned.
            logException("Missing permission,android.permission.ACCESS_NETWORK_STATE")
        }
                return nwStatus
    }

    /**
     * Classifies the active network by its subtype name: an empty name counts as WiFi and any
     * other as Mobile, so any active network without a subtype name is reported as WiFi.
     */
    override fun getNetworkTypeName(): String? {
        var nwStatus = "NA"
        try {
            val cm =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = cm.activeNetworkInfo
            // With no active network, the result is "NA" and networkSubTypeName is reset.
            if (networkInfo != null) {
                if (TextUtils.isEmpty(networkInfo.subtypeName)) {
                    nwStatus = KEYNAME_WIFI
                    networkSubTypeName = "NA"
                } else {
                    nwStatus = KEYNAME_MOBILE
                    networkSubTypeName = networkInfo.subtypeName
                }
            } else {
                networkSubTypeName = "NA"
            }

        }catch (se : SecurityException){
            // SecurityException is logged and any other exception is dropped silently; in both
            // cases nwStatus keeps the value it had when the exception was thrown, normally "NA".
            logException("Missing permission,android.permission.ACCESS_NETWORK_STATE")
        }
        catch (e: Exception) {

        }

        return nwStatus
    }

    override fun getOsName(): String? {

        var codeName = "NA"
        // Finds the VERSION_CODES constant whose value equals the running SDK_INT and returns that
        // constant's name, for example "TIRAMISU" when SDK_INT is 33, or "NA" if nothing matches.
        val fields = Build.VERSION_CODES::class.java.fields
        for (field in fields) {
            val  fieldName = field.name
            var fieldValue = -1
            try {
                // The fields are static, so the receiver object is ignored; a field that can't be
                // read keeps -1, which never equals a real SDK_INT.
                fieldValue = field.getInt(Any())
            } catch (e: IllegalArgumentException) {
               logException("IllegalArgumentException getting osName ${e.message}")
            } catch (e: IllegalAccessException) {
                logException("IllegalAccessException getting osName ${e.message}")
            } catch (e: NullPointerException) {
                logException("NullPointerException getting osName ${e.message}")
            }
            // If several constants share a value, the first one in reflection order wins.
            if (fieldValue == Build.VERSION.SDK_INT) {
                codeName = fieldName
                break
            }
        }
        return codeName
    }

    override fun getOsVersion(): String {
        // The user-visible release string, such as "13", not the API level.
        return Build.VERSION.RELEASE
    }


    override val platform: String
        get() = "Android"

    @get:SuppressLint("HardwareIds")
    override val subjectId: String
        get() {
            var subjectId = "NA"
            try {
                // A SecurityException is logged and "NA" is returned.
                subjectId = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            } catch (ex: SecurityException) {
            logException("Unable to retrieve Android ID ${ex.message}")
            }
            return subjectId

        }

    override fun getSubjectRegion(): String {
        var region = "NA"
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // ISO country code of the registered network in lowercase, such as "us"; it is empty
            // when the device isn't registered, and that case maps to "NA".
            val countryCode = tm.networkCountryIso
            if (countryCode.isNotEmpty())
                region = countryCode
        } catch (e: Exception) {
            logException(e.localizedMessage)
        }

        return region

    }


    override val totalDiskSpace: Long
        get() {
            // Total bytes of the file system holding the root directory: block size times block
            // count.
            val statFs = StatFs(Environment.getRootDirectory().absolutePath)
            return statFs.blockSizeLong * statFs.blockCountLong
        }

    override fun getTotalRAM(): Long {
        return memoryInfo.totalMem
    }

    /**
     * Used bytes are total bytes minus free blocks times block size; with 4096-byte blocks, 1000
     * in all and 250 free, that is 4096000 - 1024000 = 3072000.
     */
    override fun getUsedDiskSpace(): Long {
        val statFs = StatFs(Environment.getRootDirectory().absolutePath)
        val totalBlocks = statFs.blockSizeLong * statFs.blockCountLong
        val ainfo = statFs.freeBlocksLong
        return totalBlocks - ainfo * statFs.blockSizeLong
    }

    override fun getUsedRAM(): Long {
        // Reads memoryInfo once so that total and available memory come from the same snapshot.
        val info = memoryInfo
        return info.totalMem - info.availMem
    }

    override fun getUserAgent(): String {
        // Appends ";Device:<model>" and then ";Manufacturer:<maker>" to the http.agent system
        // property, skipping either part when it is empty; model M1 and maker Maker give
        // "<agent>;Device:M1;Manufacturer:Maker".
        var userAgent = System.getProperty("http.agent")
        val deviceName = android.os.Build.MODEL
        val deviceMan = android.os.Build.MANUFACTURER
        if (!(deviceName == null || deviceName.isEmpty())) {
            userAgent = "$userAgent$DEVICE_LABEL$deviceName"
        }
        if (!(deviceMan == null || deviceMan.isEmpty())) {
            userAgent = "$userAgent$MANUFACTURER_LABEL$deviceMan"
        }
        return userAgent
    }

    override fun getWidth(): String? {
        var width: String? = ""
        if (displayMetrics().x > 0) width = "" + displayMetrics().x
        return width
    }


    /**
     * Reports whether the device is plugged into power. It reads the sticky ACTION_BATTERY_CHANGED
     * intent by registering a null receiver, and only the AC, USB or wireless plug values count as
     * true.
     */
    override fun isConnected(): Boolean {

        val batteryStatus = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val chargePlug: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)!!
        return chargePlug == BatteryManager.BATTERY_PLUGGED_AC ||
                chargePlug == BatteryManager.BATTERY_PLUGGED_USB ||
                chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS

    }

    /**
     *  Check if device is rooted
     */
    override val isDeviceRooted: String
        get() {

            var rooteddevice = "NO"
            var process: Process? = null
            try {
                // The device counts as rooted when an "su" process can be started; any failure to
                // start it leaves "NO".
                process = Runtime.getRuntime().exec("su")
                rooteddevice = "YES"
            } catch (e: Exception) {
            } finally {
                // The process is destroyed at once, because only its successful creation matters.
                if (process != null) {
                    try {
                        process.destroy()
                    } catch (e: Exception) {
                        logException("Exception in isDeviceRooted:$e")
                    }
                }
            }
            return rooteddevice
        }

    /**
     * Splits the SIM operator code into MCC and MNC: "310260" gives "310" for SIM_MCC and "260"
     * for any other selector. Codes shorter than four characters, or any exception, return "NA".
     */
    private fun simDetails(simPart: Int): String {
        var sim = "NA"
        try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simOperator = manager.simOperator
            if (simOperator != null && simOperator.length >= 4) if (simPart == SIM_MCC) sim =
                simOperator.substring(0, 3) else sim = simOperator.substring(3)
        } catch (pe: Exception) {
            logException("Error while getting simDetails")
        }
        return sim
    }

    /**
     * convert double value to only two digits after decimal point
     */
    private fun floatForm(d: Double): String {
        // Creates a new DecimalFormat on each call; it rounds half-even to two decimals and drops
        // trailing zeros.
        return DecimalFormat("#.##").format(d)
    }

    /**
     * Size of the default display in pixels as a Point, with x as the width and y as the height;
     * getWidth and getHeight use it.
     */
    private fun displayMetrics(): Point {
        val display = (context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val deviceSize = Point()
        display.getSize(deviceSize)
        return deviceSize
    }

    /**
     * Sends messages through the injected Logger under tag, so whether anything is printed depends
     * on that Logger.
     */
    private fun logException(message:String){
        logger.logException(tag, message)
    }

}
