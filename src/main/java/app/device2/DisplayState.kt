/*
 * Tracks whether the screen is on, using the last state passed to setState if there is one and
 * otherwise a power-manager query. setState also stores the state's code in DeviceInfo, which
 * isScreenOn reads back.
 */
package app.device2

import app.core.IxneBexCore
import app.device.DeviceServices
import app.settings.DeviceInfo
import device.services.PowerManagerService
import telephony.monitor.ScreenState.State

object DisplayState {
    /**
     * Stays null until setState is called, which makes isOn use the power-manager fallback.
     */
    private var currentState: State? = null

    @JvmStatic
    fun getScreenResolution(): String {
        return DeviceServices.clipboard.getDefaultDisplay()
            ?.let { display -> "${display.width}#${display.height}" }
            ?: ""
    }

    private fun isPowerSaveEnabled(powerManager: PowerManagerService): Boolean {
        return powerManager.isDozing()
    }

    private fun checkPowerSaveState(): Boolean {
        return try {
            val powerManager = DeviceServices.battery
            // At SDK level 20 and above the dozing flag is returned; below that, isScreenOn is
            // used. Any exception is logged and gives false.
            if (DeviceServices.sdkLevel >= 20) {
                isPowerSaveEnabled(powerManager)
            } else {
                powerManager.isScreenOn()
            }
        } catch (e: Exception) {
            IxneBexCore.logError(e)
            false
        }
    }

    fun setState(newState: State) {
        this.currentState = newState
        // Persisting the code lets isScreenOn work from the stored value and not from
        // currentState.
        DeviceInfo.setDisplayState(newState.getCode())
    }

    val isScreenOn: Boolean
        get() = DeviceInfo.getDisplayState() == State.STATE_ON.getCode()

    val isOn: Boolean
        get() = currentState?.let { it == State.STATE_ON } ?: checkPowerSaveState()
}
