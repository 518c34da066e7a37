/*
 * Holds one process-wide set of device service objects and hands them out through static
 * accessors. DeviceServicesBuilder fills a builder with implementations and passes it to
 * Accessors.build, whose first call copies each one into a private non-null field; every later
 * build returns that same object. Accessors read those fields through requireInstance, so every
 * accessor except manufacturer, sdkLevel and isSdkAtLeast throws until build has run. The
 * subscription accessors combine services: they pick a default subscription id by kind and ask
 * telephony or sms for an object tied to it, using the plain telephony service on SDK levels below
 * 22.
 */
package app.device

import android.content.Context
import android.telephony.SubscriptionManager
import device.services.ActivityManagerService
import device.services.AlarmService
import device.services.ConnectivityService
import device.services.DisplayProvider
import device.services.DisplayService
import device.services.ImsService
import device.services.JobService
import device.services.LocationService
import device.services.NetworkStatsService
import device.services.NetworkUsageService
import device.services.PackageManagerService
import device.services.PackageService
import device.services.PermissionService
import device.services.PowerManagerService
import device.services.PowerService
import device.services.SensorService
import device.services.StatsClock
import device.services.StorageStatsService
import device.services.SubscriptionService
import device.services.TelecomService
import device.services.TelephonyService
import device.services.WifiService

/**
 * Service registry for device information and operations.
 * Provides centralized access to all device-related system services
 * including telephony, connectivity, audio, and hardware controls.
 */
class DeviceServices private constructor(builder: DeviceServicesBuilder) {

    /**
     * Each checkNotNull throws IllegalStateException when the builder left that property null, so
     * a DeviceServices object exists only with every service present; DeviceServicesBuilder.build
     * assigns all of them before calling Accessors.build.
     */
    private val context: Context = checkNotNull(builder.context)
    private val sim: WifiService = checkNotNull(builder.sim)
    private val telephony: TelephonyService = checkNotNull(builder.telephony)
    private val telecom: TelecomService = checkNotNull(builder.telecom)
    private val phone: SubscriptionService = checkNotNull(builder.phone)
    private val audio: PowerService = checkNotNull(builder.audio)
    private val wifi: ConnectivityService = checkNotNull(builder.wifi)
    private val appOps: AlarmService = checkNotNull(builder.appOps)
    private val battery: PowerManagerService = checkNotNull(builder.battery)
    private val location: LocationService = checkNotNull(builder.location)
    private val power: NetworkUsageService = checkNotNull(builder.power)
    private val cellular: ActivityManagerService = checkNotNull(builder.cellular)
    private val sensor: DisplayService = checkNotNull(builder.sensor)
    private val networkStats: NetworkStatsService = checkNotNull(builder.networkStats)
    private val vibrator: SensorService = checkNotNull(builder.vibrator)
    private val clipboard: DisplayProvider = checkNotNull(builder.clipboard)
    private val permissions: PermissionService = checkNotNull(builder.permissions)
    private val display: JobService = checkNotNull(builder.display)
    private val notifications: StorageStatsService = checkNotNull(builder.notifications)
    private val modem: PackageManagerService = checkNotNull(builder.modem)
    private val sms: ImsService = checkNotNull(builder.sms)
    private val carrier: StatsClock = checkNotNull(builder.carrier)

    /**
     * Shared state lives here: the single built instance and a separately cached build-info reader
     * that does not depend on it.
     */
    companion object Accessors {
        
        // Assigned only by build, at most once, and never reset, so the first builder's services
        // are served for the rest of the process.
        private var instance: DeviceServices? = null
        private var buildInfo: PackageService? = null

        // The elvis returns an existing instance at once: the first call constructs and stores,
        // and every later call returns that object and ignores the builder passed in.
        fun build(builder: DeviceServicesBuilder): DeviceServices {
            return instance ?: DeviceServices(builder).also { instance = it }
        }

        // Throws IllegalStateException when an instance-backed accessor is read before build has
        // run.
        private fun requireInstance(): DeviceServices = checkNotNull(instance)

        // Primary service accessors
        
        @JvmStatic
        val appOps: AlarmService
            get() = requireInstance().appOps
        
        @JvmStatic
        val audio: PowerService
            get() = requireInstance().audio
        
        @JvmStatic
        val battery: PowerManagerService
            get() = requireInstance().battery
        
        @JvmStatic
        val carrier: StatsClock
            get() = requireInstance().carrier
        
        @JvmStatic
        val cellular: ActivityManagerService
            get() = requireInstance().cellular
        
        // This has no @JvmStatic, so Java callers reach it through the Accessors companion rather
        // than as a static member of DeviceServices.
        val clipboard: DisplayProvider
            get() = requireInstance().clipboard
        
        // Resolved again on every read, not cached; see getSubscriptionInfo.
        @JvmStatic
        val dataSubscriptionInfo: TelephonyService
            get() = getSubscriptionInfo(SubscriptionKind.DATA)
        
        @JvmStatic
        val display: JobService
            get() = requireInstance().display
        
        @JvmStatic
        val location: LocationService
            get() = requireInstance().location
        
        @JvmStatic
        val modem: PackageManagerService
            get() = requireInstance().modem
        
        @JvmStatic
        val networkStats: NetworkStatsService
            get() = requireInstance().networkStats
        
        @JvmStatic
        val notifications: StorageStatsService
            get() = requireInstance().notifications
        
        @JvmStatic
        val permissions: PermissionService
            get() = requireInstance().permissions
        
        @JvmStatic
        val phone: SubscriptionService
            get() = requireInstance().phone
        
        @JvmStatic
        val power: NetworkUsageService
            get() = requireInstance().power
        
        @JvmStatic
        val sensor: DisplayService
            get() = requireInstance().sensor
        
        @JvmStatic
        val sim: WifiService
            get() = requireInstance().sim
        
        // Calls createImsManager on the sms service each time it is read, passing the stored
        // context and the default voice subscription id from phone.
        val voiceSms: ImsService
            get() = getSmsForType(SubscriptionKind.VOICE)
        
        @JvmStatic
        val telephony: TelephonyService
            get() = requireInstance().telephony
        
        @JvmStatic
        val vibrator: SensorService
            get() = requireInstance().vibrator
        
        @JvmStatic
        val voiceSubscriptionInfo: TelephonyService
            get() = getSubscriptionInfo(SubscriptionKind.VOICE)
        
        @JvmStatic
        val wifi: ConnectivityService
            get() = requireInstance().wifi

        // Build info accessors
        
        val manufacturer: String
            get() {
                // Created on first use and kept; this path does not need build, so manufacturer
                // and sdkLevel work before DeviceServices exists.
                if (buildInfo == null) {
                    buildInfo = BuildInfo()
                }
                // BuildInfo.getPackageName returns Build.MANUFACTURER.
                return buildInfo!!.getPackageName()
            }
        
        @JvmStatic
        val sdkLevel: Int
            get() {
                if (buildInfo == null) {
                    buildInfo = BuildInfo()
                }
                // BuildInfo.getVersionCode returns Build.VERSION.SDK_INT.
                return buildInfo!!.getVersionCode()
            }

        // Helper methods
        
        @JvmStatic
        fun isSdkAtLeast(level: Int): Boolean {
            // For example, on SDK 29 isSdkAtLeast(30) is false and isSdkAtLeast(29) is true.
            return sdkLevel >= level
        }

        private fun getSmsForType(kind: SubscriptionKind): ImsService {
            val subId = getSubscriptionId(kind)
            return requireInstance().sms.createImsManager(requireInstance().context, subId)
        }

        private fun getSubscriptionId(kind: SubscriptionKind): Int {
            return when (kind) {
                SubscriptionKind.DATA -> SubscriptionManager.getDefaultDataSubscriptionId()
                // VOICE goes through the phone accessor and so needs a built instance, while DATA
                // uses the static SubscriptionManager call; NONE falls to the else branch and
                // yields -1.
                SubscriptionKind.VOICE -> phone.getDefaultSubscriptionId()
                else -> -1
            }
        }

        private fun getSubscriptionInfo(kind: SubscriptionKind): TelephonyService {
            // Below level 22 no subscription id is looked up: on SDK 21 the shared telephony
            // service itself is returned, while on SDK 30 getTelephonyForSub is called with the
            // data or voice id.
            return if (!isSdkAtLeast(22)) {
                requireInstance().telephony
            } else {
                val subId = getSubscriptionId(kind)
                requireInstance().telephony.getTelephonyForSub(subId)
            }
        }

        // Selects which default subscription id getSubscriptionId looks up.
        private enum class SubscriptionKind {
            NONE,
            VOICE,
            DATA
        }
    }
}
