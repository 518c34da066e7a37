/*
 * Holds LTE signal values (RSRP, timing advance, CQI table index) taken from either a
 * CellSignalStrengthLte or a whole SignalStrength. toMessage adds them to the JSON built by the
 * SignalInfo base. 99 marks a missing RSRP and -1 marks the other fields as unset, so those two
 * are written only when present.
 */
package signal

import android.os.Build
import android.telephony.CellSignalStrengthLte
import android.telephony.SignalStrength
import androidx.annotation.RequiresApi
import app.json.JsonObjectBuilder
import app.network.NetworkInfoUtils
import com.tm.netinfo.invokeIfApiAtLeast
import mapping.SignalMapper
import networktype.NetworkType2

class LteSignalStrength : SignalInfo {
    /**
     * 99 is the marker isUnavailable tests for; it stays when the source object is null.
     */
    private var rsrp = 99
    private var timingAdvance = -1

    /** CQI table index; -1 means the information is unavailable.  */
    private var cqiTableIdx = -1

    override fun getDbm(): Int {
        return rsrp
    }

    private constructor(networkType: NetworkType2, description: String) : super(
        networkType,
        description
    )

    @RequiresApi(Build.VERSION_CODES.P)
    constructor(lte: CellSignalStrengthLte?) : this(
        NetworkInfoUtils.getNetworkTypeRO(),
        lte?.toString() ?: ""
    ) {
        lte?.let {
            rsrp = SignalMapper.rsrp(it)

            // Copied as reported by the platform, with no range check.
            timingAdvance = lte.timingAdvance
            cqiTableIdx = invokeIfApiAtLeast(
                Build.VERSION_CODES.S,
                -1
            ) { it.cqiTableIndex } as Int
        }
    }

    /**
     * Only rsrp is filled here; timing advance and CQI index stay -1, so toMessage omits "ta" and
     * "cqiTableIdx".
     */
    constructor(strength: SignalStrength?, networkTypeRO: NetworkType2) : this(
        networkTypeRO,
        strength?.toString() ?: ""
    ) {
        strength?.let {
            rsrp = SignalMapper.rsrp(it)
        }
    }

    override fun toMessage(): JsonObjectBuilder {
        val json = super.toMessage()
        json.putString(Type.LTE.getTag(), this.toString())
        // Strictly greater than -1, so a timing advance of 0 is still written.
        if (timingAdvance > -1) {
            json.putInt("ta", timingAdvance)
        }
        if (cqiTableIdx > -1) {
            json.putInt("cqiTableIdx", cqiTableIdx)
        }
        return json
    }

    override fun isUnavailable(): Boolean {
        return rsrp == 99
    }

}
