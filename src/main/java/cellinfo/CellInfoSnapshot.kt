/*
 * Captures one cell observation at a timestamp: a cell location, a signal strength, an identity
 * record and an init type. The CellInfo constructor derives all of these from one platform object
 * and also records the registration flag and connection status. The other constructor takes signal
 * strength and cell location ready-made, so identity is empty, registered stays null and the
 * status stays -1. Both constructors bind the location's network info into the signal strength.
 * writeTo emits the snapshot's own keys, then merges in the signal strength's message.
 */
package cellinfo

import android.os.Build
import android.telephony.CellInfo
import android.telephony.CellInfoNr
import android.telephony.CellInfoTdscdma
import androidx.annotation.RequiresApi
import app.device.DeviceServices
import app.json.JsonObjectBuilder
import app.json.JsonSerializable
import signal.SignalInfo
import telephony.cell.CellInfoRecord
import util.DateUtils
import kotlin.math.abs

class CellInfoSnapshot : JsonSerializable {
    private val timestamp: Long
    private val identity: CellInfoRecord
    val cellLocation: CellInfo2
    val signalStrength: SignalInfo
    private val initType: InitType
    /**
     * Stays null in the two-part constructor, and writeTo then leaves out "isRegistered".
     */
    private var registered: Boolean? = null

    /**
     * Remains -1 when built without a CellInfo or below API P; toString and writeTo output it
     * unchanged.
     */
    private var connectionStatus: Int = -1

    /**
     * Compares against the InitType passed at construction; neither constructor restricts which
     * value is given.
     */
    fun hasInitType(initType: InitType): Boolean {
        return this.initType == initType
    }

    /**
     * Builds a snapshot from a [CellInfo], taking identity, cell location and signal strength from it.
     */
    constructor(timestamp: Long, cellInfo: CellInfo, initType: InitType) {
        this.timestamp = timestamp
        identity = CellInfoRecord.fromCellInfo(cellInfo)

        cellLocation = CellInfo2.fromCellInfo(cellInfo)
        signalStrength = SignalInfo.fromCellInfo(cellInfo)
        this.initType = initType

        // hand the cell location's network info to the signal strength
        signalStrength.bindNetworkInfo(cellLocation.networkInfo)

        registered = cellInfo.isRegistered
        // Must run after the fields are set; it only overwrites connectionStatus.
        updateConnectionStatus(cellInfo)
    }

    /**
     * Builds a snapshot from a separate signal strength and cell location; the cell identity stays at its default.
     */
    constructor(
        timestamp: Long,
        roSignalStrength: SignalInfo,
        roCellLocation: CellInfo2,
        initType: InitType
    ) {
        this.timestamp = timestamp
        identity = CellInfoRecord.empty()
        this.cellLocation = roCellLocation
        this.signalStrength = roSignalStrength
        this.initType = initType

        // hand the cell location's network info to the signal strength
        roSignalStrength.bindNetworkInfo(roCellLocation.networkInfo)
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun updateConnectionStatus(info: CellInfo) {
        // The annotation does not stop calls on older devices, so this runtime check keeps
        // cellConnectionStatus from being read below P, leaving -1.
        if (DeviceServices.sdkLevel() < Build.VERSION_CODES.P) {
            return
        }
        connectionStatus = info.cellConnectionStatus
    }

    companion object {

        /**
         * The && short-circuits, so below Q the CellInfoNr type check is never evaluated and the
         * result is false.
         */
        @JvmStatic
        @RequiresApi(Build.VERSION_CODES.Q)
        fun isNr(cellInfo: CellInfo): Boolean =
            DeviceServices.isSdkAtLeast(Build.VERSION_CODES.Q) && cellInfo is CellInfoNr

        /**
         * Same guard as isNr: false below Q without touching CellInfoTdscdma.
         */
        @JvmStatic
        @RequiresApi(Build.VERSION_CODES.Q)
        fun isTdscdma(cellInfo: CellInfo): Boolean =
            DeviceServices.isSdkAtLeast(Build.VERSION_CODES.Q) && cellInfo is CellInfoTdscdma
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || CellInfoSnapshot::class.java != other.javaClass) return false

        val that = other as CellInfoSnapshot
        // Timestamps need only be close: 5000 and 5900 differ by 900 and can match, while 5000 and
        // 6001 cannot. Signal strength, identity and init type are not compared.
        if (abs(timestamp - that.timestamp) > 1000) return false
        return this.cellLocation == that.cellLocation
    }

    override fun hashCode(): Int {
        // Timestamps only need to be close for equality, so they are left out of the hash.
        return cellLocation.hashCode()
    }

    override fun toString(): String {
        return StringBuilder(1024)
            .append("Time stamp: ")
            .append(DateUtils.formatTimestamp(timestamp))
            .append(" ROCellLocation: ")
            .append(cellLocation.toString())
            .append(" ROSignalStrength: ")
            .append(signalStrength.toString())
            .append(" ConnectionStatus: ")
            .append(connectionStatus).toString()
    }

    override fun writeTo(message: JsonObjectBuilder) {
        with(message) {
            // Keys are written in this fixed order before the signal fields are appended below.
            putInt("initType", initType.id)
            registered?.let {
                putBoolean("isRegistered", it)
            }
            putInt("connectionStatus", connectionStatus)
            putSerializable("ci", identity)
        }

        val signalInfo = signalStrength.buildMessage()
        // The signal strength's fields go into the same JSON object rather than a nested one.
        message.appendAll(signalInfo)
    }

    /**
     * The id, not the ordinal, is what writeTo sends as "initType".
     */
    enum class InitType(val id: Int) {
        CELL_INFO(0), CELL_LOCATION(1), SIGNAL_STRENGTH(2)
    }

    /**
     * Ids are not contiguous: no constant has id 2.
     */
    enum class ConnectionType(val id: Int) {
        VOICE(0), DATA(1), UNKNOWN(3), NOT_IN_SERVICE(4)
    }
}
