/*
 * Holds 5G NR signal measurements and writes them into the SignalInfo base JSON under fixed keys.
 * Built from a CellSignalStrengthNr, it copies every CSI and SS value along with ASU, dBm, level
 * and the CSI CQI table index. Built from a legacy SignalStrength, it derives only dBm from the
 * GSM ASU reading. A dBm of 99 means no usable value.
 */
package signal

import android.os.Build
import android.telephony.CellSignalStrengthNr
import android.telephony.SignalStrength
import androidx.annotation.RequiresApi
import app.json.JsonObjectBuilder
import app.network.NetworkInfoUtils
import com.tm.netinfo.invokeIfApiAtLeast
import networktype.NetworkType2

class NrSignalStrength private constructor(networkType: NetworkType2, description: String) :
    SignalInfo(networkType, description) {
    /**
     * 99 marks missing ASU and dBm; the CSI, SS and level fields default to 0, which toMessage
     * writes like a real reading.
     */
    private var asuLevel = 99
    private var dbm = 99
    private var csiRsrp = 0
    private var csiRsrq = 0
    private var csiSinr = 0
    private var ssRsrp = 0
    private var ssRsrq = 0
    private var ssSinr = 0
    private var level = 0

    /** CSI CQI table index; -1 means the information is unavailable.  */
    private var cqiTableIdx = -1

    @RequiresApi(Build.VERSION_CODES.Q)
    constructor(nr: CellSignalStrengthNr?) : this(
        NetworkInfoUtils.getNetworkTypeRO(),
        nr?.toString() ?: ""
    ) {
        nr?.let {
            asuLevel = it.asuLevel
            dbm = it.dbm
            csiRsrp = it.csiRsrp
            csiRsrq = it.csiRsrq
            csiSinr = it.csiSinr
            ssRsrp = it.ssRsrp
            ssRsrq = it.ssRsrq
            ssSinr = it.ssSinr
            level = it.level
            // The result is cast to Int, so the call must yield an Int on every API level.
            cqiTableIdx = invokeIfApiAtLeast(
                Build.VERSION_CODES.S,
                -1
            ) { it.csiCqiTableIndex } as Int
        }
    }

    /**
     * Only dbm is set, converted from the gsmSignalStrength ASU value; the CSI, SS, asu and level
     * fields keep their defaults.
     */
    constructor(strength: SignalStrength?, networkTypeRO: NetworkType2) : this(
        networkTypeRO,
        strength?.toString() ?: ""
    ) {
        strength?.let {
            val asu = strength.gsmSignalStrength
            // Valid ASU 0..31 maps linearly: 0 gives -113 and 31 gives 2*31-113 = -51. Any other
            // value, such as 99, keeps the 99 marker.
            dbm = if (asu in 0..31) 2 * asu - 113 else 99
        }
    }

    /**
     * All nine measurement keys are always written, defaults included; only the CQI table index is
     * conditional.
     */
    override fun toMessage(): JsonObjectBuilder {
        val json = super.toMessage()
        json.putString(Type.NR.getTag(), this.toString())
            .putInt("asu", this.asuLevel)
            .putInt("dbm", this.dbm)
            .putInt("csiRsrp", this.csiRsrp)
            .putInt("csiRsrq", this.csiRsrq)
            .putInt("csiSinr", this.csiSinr)
            .putInt("ssRsrp", this.ssRsrp)
            .putInt("ssRsrq", this.ssRsrq)
            .putInt("ssSinr", this.ssSinr)
            .putInt("level", this.level)
        if (cqiTableIdx > -1) {
            json.putInt("csiCqiTableIdx", cqiTableIdx)
        }
        return json
    }

    override fun getDbm() = dbm

    /**
     * True for null input or an ASU outside 0..31, since dbm then keeps 99.
     */
    override fun isUnavailable(): Boolean {
        return dbm == 99
    }

}
