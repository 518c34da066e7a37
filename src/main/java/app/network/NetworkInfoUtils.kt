package app.network

import app.device2.CellContext
import device.services.TelephonyService

object NetworkInfoUtils {
    enum class DataRoamingState { ENABLED, DISABLED, UNKNOWN }

    /** The SIM's operator. */
    @JvmStatic
    fun getSimOperatorInfo(telephony: TelephonyService): CellContext = CellContext(CellContext.OperatorType.SIM)
        .setOperator(telephony.simOperator)
        .setOperatorName(telephony.simOperatorName)
        .setCountryCode(telephony.simCountryIso)
}
