/*
 * Exposes PowerManager state behind PowerManagerService, resolving the system service once through
 * a lazy and reading it through a nullable getter. Most methods read one PowerManager property and
 * fall back to false or null. The light-idle check switches at SDK 33 to a reflective call, and
 * the thermal state goes through SafeCalls.getIfMinSdk with an SDK 29 floor.
 */
package app.device

import android.content.Context
import android.os.Build
import android.os.PowerManager
import com.tm.netinfo.SafeCalls
import device.services.PowerManagerService
import app.core.IxneBexCore
import power.PowerStateProvider

class PowerStatus(private val context: Context) : PowerManagerService {

    /**
     * The lookup runs on the first access to powerManager, and the result is reused afterwards.
     */
    private val powerManagerLazy = lazy {
        context.getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    private val powerManager: PowerManager?
        get() = powerManagerLazy.value

    // Before SDK 33 the light idle state is only reachable via reflection
    private fun isLightDeviceIdleModeLegacy(): Boolean {
        // Looks up the public isLightDeviceIdleMode method by name; a missing method, a failed
        // invoke or a non-Boolean result is passed to IxneBexCore.logThrowable and reads as false.
        return try {
            PowerManager::class.java
                .getMethod("isLightDeviceIdleMode")
                .invoke(powerManager) as Boolean
        } catch (throwable: Exception) {
            IxneBexCore.logThrowable(throwable)
            false
        }
    }

    override fun isBatterySaverOn(): Boolean {
        // Reads the light idle state from the public property on SDK 33 and later, otherwise
        // through the reflective lookup.
        return if (Build.VERSION.SDK_INT >= 33) {
            powerManager?.isDeviceLightIdleMode ?: false
        } else {
            isLightDeviceIdleModeLegacy()
        }
    }

    override fun addThermalListener(
        listener: PowerManager.OnThermalStatusChangedListener,
    ) {
        // The same listener instance must be passed to removeThermalListener to unregister it.
        powerManager?.addThermalStatusListener(listener)
    }

    override fun removeThermalListener(
        listener: PowerManager.OnThermalStatusChangedListener,
    ) {
        powerManager?.removeThermalStatusListener(listener)
    }

    override fun getPowerSaveState(): PowerStateProvider {
        // Passes this rather than the manager as target, so ThermalStatusQuery reads powerManager
        // itself; getThermalStatus builds on this result.
        return SafeCalls.getIfMinSdk(
            target = this,
            api = Build.VERSION_CODES.Q,
            defaultValue = PowerStateProvider.UNKNOWN,
            reader = ThermalStatusQuery::getThermalStatusOrUnknown,
        )
    }

    private object ThermalStatusQuery {
        fun getThermalStatusOrUnknown(status: PowerStatus): PowerStateProvider {
            // currentThermalStatus is mapped through PowerStateProvider.fromThermalStatus, with
            // UNKNOWN when the manager is null.
            return status.powerManager?.let { manager ->
                PowerStateProvider.Companion.fromThermalStatus(manager.currentThermalStatus)
            } ?: PowerStateProvider.UNKNOWN
        }
    }

    /**
     * Returns the thermal status of getPowerSaveState, or -1 below SDK 29 or when there is no
     * manager.
     */
    override fun getThermalStatus(): Int =
        getPowerSaveState().status

    override fun isDeviceIdle(): Boolean {
        return powerManager?.isDeviceIdleMode ?: false
    }

    override fun isIgnoringBatteryOptimizations(packageName: String): Boolean {
        return powerManager?.isIgnoringBatteryOptimizations(packageName) ?: false
    }

    override fun isInteractive(): Boolean {
        return powerManager?.isInteractive ?: false
    }

    override fun isDozing(): Boolean {
        return powerManager?.isInteractive ?: false
    }

    override fun isPowerSaveAllowed(): Boolean {
        return powerManager?.isPowerSaveMode ?: false
    }

    override fun isPowerSaveMode(): Boolean {
        return powerManager?.isPowerSaveMode ?: false
    }

    override fun isScreenOn(): Boolean {
        return powerManager?.isScreenOn ?: false
    }

    /**
     * Returns an unacquired lock or null; the caller owns acquiring and releasing it.
     */
    override fun newWakeLock(flags: Int, id: String): PowerManager.WakeLock? {
        return powerManager?.newWakeLock(flags, id)
    }
}
