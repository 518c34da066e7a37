package device.services

import android.telephony.CellInfo
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.data.NetworkSlicingConfig
import app.network.NetworkInfoUtils
import app.telephony.ExtraPayload
import cellinfo.CellInfoSnapshot2

/**
 * Telephony state of one subscription (TelephonyManager); see TelephonyInfoProvider.
 */
interface TelephonyService {

    interface CellInfoCallback {
        fun onCellInfoChanged(cellInfo: List<*>)
    }

    val slotCount: Int
    val serviceState: CellInfoSnapshot2
    val operatorCode: String
    val simOperator: String
    val simCountryIso: String
    val simOperatorName: String
    val operatorName: String
    val networkOperator: String
    val imsi: String
    val signalStrength: ExtraPayload
    val currentCallState: Int
    val isDataEnabled: Boolean
    val networkOperatorName: String?
    val phoneType: Int
    val subscriberId: String
    val allCellInfo: List<CellInfo>
    val neighboringCells: List<CellInfo>
    val callState: Int
    val simState: Int
    val isNetworkRegistered: Boolean
    val isSimPresent: Boolean
    val isVoiceCapable: Boolean
    val isEmergencyOnly: Boolean
    val cellInfoSnapshot: NetworkInfoUtils.DataRoamingState
    val imei: String
    val meid: String?
    val operatorAlphaLong: CharSequence
    val isRoaming: Boolean
    val isDataRoaming: Boolean
    val networkSlicingConfig: NetworkSlicingConfig?

    fun getDeviceIdForSlot(slot: Int): String?

    fun getSubscriberId(subscriptionId: Int): String

    fun listenPhoneState(listener: PhoneStateListener, states: Int)

    fun registerTelephonyCallback(callback: TelephonyCallback)

    fun unregisterTelephonyCallback(callback: TelephonyCallback)

    fun requestCellLocationUpdate()

    fun getImeiForSlot(slot: Int): String

    fun getApi29List(): List<*>

    fun getNetworkType(): Int

    fun getDataNetworkType(): Int

    fun setNetworkSelection(number: String)

    fun endCall()

    fun getTelephonyForSub(subscriptionId: Int): TelephonyService
}
