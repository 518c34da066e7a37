package power

import android.os.PowerManager

/** The device's thermal status (PowerManager.THERMAL_STATUS_*). */
enum class PowerStateProvider(val status: Int) {
    UNKNOWN(-1),
    NONE(PowerManager.THERMAL_STATUS_NONE),
    LIGHT(PowerManager.THERMAL_STATUS_LIGHT),
    MODERATE(PowerManager.THERMAL_STATUS_MODERATE),
    SEVERE(PowerManager.THERMAL_STATUS_SEVERE),
    CRITICAL(PowerManager.THERMAL_STATUS_CRITICAL),
    EMERGENCY(PowerManager.THERMAL_STATUS_EMERGENCY),
    SHUTDOWN(PowerManager.THERMAL_STATUS_SHUTDOWN);

    companion object {
        fun fromThermalStatus(status: Int): PowerStateProvider = entries.firstOrNull { it.status == status } ?: UNKNOWN
    }
}
