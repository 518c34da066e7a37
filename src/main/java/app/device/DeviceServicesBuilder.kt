/*
 * Collects the service implementations that DeviceServices copies into its fields. Each property
 * is null until build runs and can be written only inside this class, so build is the one way to
 * fill them. It stores the context, constructs one implementation per service property, all but
 * StatsClockSource taking the context, and then hands itself to DeviceServices.build.
 */
package app.device

import android.content.Context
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
 * Builder that creates the context-dependent service implementations for DeviceServices.
 */
class DeviceServicesBuilder {

    /**
     * Every property has a private setter, so only build fills it; the DeviceServices constructor
     * rejects any that is still null.
     */
    var appOps: AlarmService? = null
        private set

    var audio: PowerService? = null
        private set

    var battery: PowerManagerService? = null
        private set

    var carrier: StatsClock? = null
        private set

    /**
     * Kept so DeviceServices can pass it to createImsManager for voiceSms.
     */
    var context: Context? = null
        private set

    var cellular: ActivityManagerService? = null
        private set

    var clipboard: DisplayProvider? = null
        private set

    var display: JobService? = null
        private set

    var location: LocationService? = null
        private set

    var modem: PackageManagerService? = null
        private set

    var networkStats: NetworkStatsService? = null
        private set

    var notifications: StorageStatsService? = null
        private set

    var permissions: PermissionService? = null
        private set

    var phone: SubscriptionService? = null
        private set

    var power: NetworkUsageService? = null
        private set

    var sensor: DisplayService? = null
        private set

    var sim: WifiService? = null
        private set

    var sms: ImsService? = null
        private set

    var telecom: TelecomService? = null
        private set

    var telephony: TelephonyService? = null
        private set

    var vibrator: SensorService? = null
        private set

    var wifi: ConnectivityService? = null
        private set

    /**
     * Creates all service implementations and builds DeviceServices from them.
     * If DeviceServices was already built, the existing instance is returned.
     *
     * @param ctx The Context for accessing system services
     * @return The DeviceServices instance
     */
    fun build(ctx: Context): DeviceServices {
        // Each call overwrites every property with fresh objects, even when DeviceServices already
        // exists.
        context = ctx
        carrier = StatsClockSource()
        sim = WifiStateReader(ctx)
        telephony = TelephonyInfoProvider(ctx)
        telecom = TelecomSource(ctx)
        phone = SubscriptionSource(ctx)
        audio = AudioSource(ctx)
        wifi = ConnectivityProvider(ctx)
        // The fully qualified name selects the app.device class over the imported device.services
        // interface with the same simple name; the same holds for location, sensor, vibrator and
        // notifications.
        appOps = app.device.AlarmService(ctx)
        battery = PowerStatus(ctx)
        location = app.device.LocationService(ctx)
        power = UsageStatsService(ctx)
        cellular = ActivityManagerReader(ctx)
        sensor = app.device.DisplayProvider(ctx)
        networkStats = NetworkStatsSource(ctx)
        vibrator = app.device.SensorService(ctx)
        clipboard = WindowService(ctx)
        permissions = AppOpsSource(ctx)
        display = JobSchedulerService(ctx)
        notifications = app.device.StorageStatsService(ctx)
        modem = PackageInfoProvider(ctx)
        sms = ImsSettingsReader(ctx)
        // If DeviceServices was built earlier, the objects just created here are discarded and the
        // earlier instance, with its earlier context, is returned.
        return DeviceServices.build(this)
    }

    companion object Factory
}
